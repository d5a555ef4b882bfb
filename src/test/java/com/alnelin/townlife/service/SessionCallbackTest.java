/*
 * Checks that a session made stale by a second login of the same account makes the app drop its
 * login and open the login page. The test logs in through the user service and opens the address
 * list, whose calls carry the session's token. It then logs the same account in again with a raw
 * HTTP call that goes through the JVM proxy, clicks an address row and waits for the logout and
 * the start of LoginActivity.
 */
package com.alnelin.townlife.service;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.LoginActivity;
import com.alnelin.townlife.ui.activity.ReceiveAddressManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SessionCallbackTest extends AppTest {

    @Test
    public void aSessionReplacedByASignInElsewhereAnswers399AndTheAppAsksForALogin() throws Exception {
        logInByService("13800000001", "123456");
        UserService users = ServiceLocator.getUserManager();

        // the address list (Mine > account > addresses): its calls are signed with the session's token
        ReceiveAddressManageActivity addresses = Robolectric.buildActivity(ReceiveAddressManageActivity.class).setup().get();
        ListView list = (ListView) addresses.findViewById(R.id.list_view_address);
        // Two rows show that the first signed call succeeded while the original token was still
        // valid.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // the same account signs in on another phone: this session's token is no longer known
        HttpURLConnection other = (HttpURLConnection) new URL(
                "http://server.example/app/user/login?loginName=13800000001&password=123456").openConnection();
        // The "state":200 check confirms the second login took effect before the old session is
        // used again.
        assertTrue(new String(other.getInputStream().readAllBytes(), "UTF-8").contains("\"state\":200"));

        // Clicking the second address row is the action after which the app is expected to notice
        // the rejected token.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> !users.isLoggedIn());
        // The login page must be the next activity the application started.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
