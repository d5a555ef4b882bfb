/*
 * Runs the login page's QQ and WeChat buttons against the app's third-party sign-in and the
 * server's bindLogin and bindMobile routes. With no QQ account set, both buttons end in failure
 * toasts and the login page stays. With an openid and nickname set as system properties, the first
 * QQ sign-in makes a server account without a number and routes through the bind screen. A later
 * QQ sign-in then logs in directly.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.MainActivity;

import android.app.Activity;
import android.widget.TextView;

import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.BindingMobileNoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** QQ and WeChat sign-in from the login page: with neither app signed in here, the page says it failed. */
public class ThirdPartyLoginTest extends AccountSteps {

    @Test
    public void qqAndWechatAnswerThatTheyCannotSignIn() throws Exception {
        MainActivity main = openMineTab();
        LoginFragment page = (LoginFragment) minePage(main);

        main.findViewById(R.id.linear_qq).performClick();
        waitFor(() -> "QQ登录失败！".equals(ShadowToast.getTextOfLatestToast()));
        settle(600);
        main.findViewById(R.id.linear_weixin).performClick();
        waitFor(() -> "微信登录失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2 + 1, ShadowToast.shownToastCount()); // with WeChat's own "not installed"
        settle(50);
        // The loading dialog may never have been made, so a null dialog counts as closed, just as
        // a hidden one does.
        assertTrue(page.getLoadingDialog() == null || !page.getLoadingDialog().isVisible());
        assertTrue(minePage(main) instanceof LoginFragment);
    }

    /**
     * QQ signed in to a new account: the server's bind-login answers 146 (no mobile number yet) and
     * the bind screen opens; binding a number logs in, and the next QQ sign-in logs straight in.
     */
    @Test
    public void aQqAccountWithoutANumberBindsOneThenSignsInStraight() throws Exception {
        // System properties are JVM-wide; the finally block clears them even if an assertion
        // fails, so other tests don't run with this QQ account.
        System.setProperty("townlife.qq.openid", "qq-77");
        System.setProperty("townlife.qq.nickname", "QQ77");
        try {
            MainActivity main = openMineTab();
            main.findViewById(R.id.linear_qq).performClick();
            // peek leaves the started intent queued, unlike getNextStartedActivity, so the next
            // step can still take it.
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            BindingMobileNoActivity bind = next(main, BindingMobileNoActivity.class);
            ((TextView) bind.findViewById(R.id.binding_mobileno_et_phoneno)).setText("13500000077");
            ((TextView) bind.findViewById(R.id.binding_mobileno_et_code)).setText(
                    askSmsCode(bind, R.id.binding_mobileno_et_phoneno, R.id.binding_mobileno_tv_getcode));
            // bindMobile needs a number that no account holds (else 303) and the SMS code sent to
            // that same number (else 304). 13500000077 fits the rule of a 1 followed by ten
            // digits.
            bind.findViewById(R.id.binding_mobileno_btn_immediately_modify).performClick();

            waitFor(bind::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
            // The nickname is the one sent to bindLogin when it made the account, so QQ77 shows
            // only if the signed-in account is the QQ one.
            waitFor(() -> minePage(main) instanceof MineFragment && "QQ77".equals(text(main, R.id.tv_nick_name)));

            ServiceLocator.getUserManager().logout();
            waitFor(() -> minePage(main) instanceof LoginFragment);
            settle(600);
            main.findViewById(R.id.linear_qq).performClick();
            // This time bindLogin finds the account by its loginWay:openId key and answers hasBind
            // true, because the account now has a number, so no bind screen is started.
            waitFor(() -> minePage(main) instanceof MineFragment && "QQ77".equals(text(main, R.id.tv_nick_name)));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            System.clearProperty("townlife.qq.openid");
            System.clearProperty("townlife.qq.nickname");
        }
    }
}
