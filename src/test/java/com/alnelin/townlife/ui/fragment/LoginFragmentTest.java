/*
 * Signs in through the Mine tab's login page and checks the outcomes against the server. A valid
 * account swaps the page for the user's summary, and bad fields are refused with a message under
 * the matching field. The server's refusals are shown under the same fields. The last test signs
 * the same account in elsewhere while the app is closed, and expects the reopened app to drop back
 * to the login page and start the login screen.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.LoginActivity;
import com.alnelin.townlife.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginFragmentTest extends AccountSteps {

    @Test
    public void mineTabShowsLoginThenTheUsersSummary() throws Exception {
        MainActivity main = openMineTab();
        assertTrue(minePage(main) instanceof LoginFragment);
        fillLogin(main, "13800000001", "123456");
        waitFor(() -> minePage(main) instanceof MineFragment && "小明".equals(text(main, R.id.tv_nick_name)));
        assertEquals("积分：350", text(main, R.id.tv_credits));
    }

    @Test
    public void loginChecksTheFieldsAndShowsTheServersRefusal() throws Exception {
        MainActivity main = openMineTab();
        // Four checks on the page come first: an empty number, a 10-digit number, an empty
        // password and a 5-character password, each shown under its own field.
        fillLogin(main, "", "123456");
        assertEquals(main.getString(R.string.phoneno_not_null), text(main, R.id.login_tv_error_username));
        settle(600); // taps closer together count as a double click
        fillLogin(main, "1380000000", "123456");
        assertEquals(main.getString(R.string.phoneno_invalid), text(main, R.id.login_tv_error_username));
        settle(600);
        fillLogin(main, "13800000001", "");
        assertEquals(main.getString(R.string.password_not_null), text(main, R.id.login_tv_error_pwd));
        settle(600);
        fillLogin(main, "13800000001", "12345");
        assertEquals(main.getString(R.string.passwrod_format_error), text(main, R.id.login_tv_error_pwd));

        settle(600);
        // Well-formed input now goes to the server, so the test waits for the answer. The server's
        // login route answers 303 for a wrong password and 301 for an unknown number, shown under
        // the password and number fields.
        fillLogin(main, "13800000001", "654321");
        waitFor(() -> main.getString(R.string.password_faild).equals(text(main, R.id.login_tv_error_pwd)));
        settle(600);
        fillLogin(main, "13900000009", "123456");
        waitFor(() -> main.getString(R.string.there_is_no_phoneno).equals(text(main, R.id.login_tv_error_username)));
        assertTrue(minePage(main) instanceof LoginFragment);
    }

    @Test
    public void anExpiredSessionLogsOutAndOpensLogin() throws Exception {
        loggedIn("13800000002", "abc123", "小红");
        closeApp();
        // signing in on another phone ends this one's session; the app's next start finds out
        try (InputStream in = new URL("http://server.example/app/user/login?loginName=13800000002&password=abc123").openStream()) {
            // Reading one byte makes sure the request is sent and answered; the server's login
            // route then issues this account a fresh token.
            in.read();
        }
        MainActivity again = openMineTab();
        waitFor(() -> minePage(again) instanceof LoginFragment);
        // Besides swapping the tab's page, the app is expected to launch the login screen as the
        // application's next started activity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
