package com.alnelin.townlife;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.MainActivity;

import org.junit.After;

/**
 * The account tests' steps: log in through the Mine tab, read a field, the page the Mine tab
 * shows. Each test leaves the app logged out (AppTest closes its main screens).
 */
public abstract class AccountSteps extends AppTest {

    @After
    public void logOut() {
        // JUnit runs this before AppTest's leaveTheApp, so the app is logged out before its
        // requests are drained and its screens closed.
        ServiceLocator.getUserManager().logout();
    }

    /** Starts the app, logs in through the Mine tab and waits for the user's nickname there. */
    protected static MainActivity loggedIn(String phone, String password, String nickname) throws Exception {
        MainActivity main = logInThroughMineTab(startApp(), phone, password);
        // The nickname shows only once the user info has loaded, which can be after the page
        // itself appears.
        waitFor(() -> nickname.equals(text(main, R.id.tv_nick_name)));
        return main;
    }

    /** The text of a shown TextView, "(hidden)" when it is not shown. */
    protected static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // The cast expects the id to name a TextView.
        return v != null && v.isShown() ? ((TextView) v).getText().toString() : "(hidden)";
    }

    /**
     * Taps "get code" for the number in the phone field and waits until the server has texted a
     * code and the screen has locked the field: the code, as read off the phone.
     */
    protected static String askSmsCode(Activity screen, int phoneField, int getCodeButton) throws Exception {
        String phone = ((TextView) screen.findViewById(phoneField)).getText().toString();
        screen.findViewById(getCodeButton).performClick();
        // Both are needed: the server has stored a code, and the locked field shows the app has
        // handled the reply.
        waitFor(() -> TestServer.store().smsCode(phone) != null && !screen.findViewById(phoneField).isEnabled());
        settle(50);
        return TestServer.store().smsCode(phone);
    }

    /** The page the Mine tab shows (LoginFragment or MineFragment). */
    protected static Fragment minePage(MainActivity main) {
        // The Mine tab holds its page in a child fragment manager of the main container's
        // fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.fragment_my_container);
    }
}
