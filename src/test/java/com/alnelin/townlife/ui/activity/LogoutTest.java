/*
 * Logs in, opens the cart so its count of 2 is loaded, then logs out through Settings and confirms
 * the dialog. The test expects Settings to finish, the Mine tab to switch to LoginFragment and the
 * cart count to drop to 0.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.fragment.LoginFragment;
import com.alnelin.ui.widget.NavIconView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LogoutTest extends AccountSteps {

    @Test
    public void loggingOutEmptiesTheCartAndShowsTheLoginPage() throws Exception {
        MainActivity main = loggedIn("13800000001", "123456", "小明");
        NavIconView cart = (NavIconView) main.findViewById(R.id.navicon_list);
        cart.performClick();
        // The count of 2 comes from the account's cart after login.
        waitFor(() -> cart.getCount() == 2);
        main.findViewById(R.id.navicon_mine).performClick();
        settle(50);

        main.findViewById(R.id.rl_settings).performClick();
        SettingsActivity settings = next(main, SettingsActivity.class);
        settings.findViewById(R.id.tv_logout).performClick();
        settle(300);
        // The confirmation dialog's button is found by the text of R.string.sure.
        clickText(settings, settings.getString(R.string.sure));

        waitFor(() -> settings.isFinishing() && minePage(main) instanceof LoginFragment);
        // Logging out clears the cart count as well as the session.
        assertEquals(0, cart.getCount());
    }
}
