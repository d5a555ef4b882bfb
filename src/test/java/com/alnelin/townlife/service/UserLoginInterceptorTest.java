/*
 * Checks the login gate on settling the cart. The test adds goods while logged out, opens the cart
 * tab and clicks settle, which must start LoginActivity rather than the pay screen. It then
 * completes the login form and clicks settle again, and this time PayOrderActivity opens.
 */
package com.alnelin.townlife.service;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.LoginActivity;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.PayOrderActivity;
import com.alnelin.ui.widget.NavIconView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login gate installed at start: a screen that requires login opens the login page first. */
public class UserLoginInterceptorTest extends AccountSteps {

    @Test
    public void payingForTheCartAsksToLogInFirst() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.btn_add_to_list).performClick();
        NavIconView cart = (NavIconView) main.findViewById(R.id.navicon_list);
        // The cart icon's count reaching 1 shows the item was kept locally.
        waitFor(() -> cart.getCount() == 1);
        cart.performClick();
        // The settle button is missing until the list fragment has inflated, so the check tests
        // for null before visibility.
        waitFor(() -> main.findViewById(R.id.btn_settle) != null && main.findViewById(R.id.btn_settle).isShown());

        main.findViewById(R.id.btn_settle).performClick();
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        // Nothing else was queued from main, so the pay screen did not open behind the login page.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        fillLogin(login, "13800000003", "pass99");
        waitFor(login::isFinishing);
        // Gives the app time to finish its post-login work before settle is clicked again.
        settle(600);
        main.findViewById(R.id.btn_settle).performClick();
        // next requires the following started activity to be the pay screen.
        next(main, PayOrderActivity.class);
    }
}
