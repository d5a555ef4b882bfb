/*
 * Covers both entries to ModifyPwdActivity: the login page's forgot-password link while logged
 * out, and the account security row while logged in. Each path fills the phone number, the SMS
 * code from askSmsCode and a new password, then submits. Success finishes the screen with a toast,
 * and the title string tells the two modes apart.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.TextView;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ModifyPwdActivityTest extends AccountSteps {

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndLogsIn() throws Exception {
        MainActivity main = openMineTab();
        main.findViewById(R.id.login_tv_forgot_password).performClick();
        ModifyPwdActivity reset = next(main, ModifyPwdActivity.class);
        // The forgot-password mode shows the forget_password title.
        assertEquals(reset.getString(R.string.forget_password), text(reset, R.id.tv_title));

        ((TextView) reset.findViewById(R.id.modifypwd_et_phoneno)).setText("13800000003");
        ((TextView) reset.findViewById(R.id.modifypwd_et_code)).setText(askSmsCode(reset, R.id.modifypwd_et_phoneno, R.id.modifypwd_tv_getcode));
        ((TextView) reset.findViewById(R.id.modifypwd_et_pwd)).setText("newpass1");
        reset.findViewById(R.id.modifypwd_btn_submit).performClick();

        waitFor(reset::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // After a reset the Mine tab shows MineFragment with the user's nickname, so the reset
        // also logs the user in.
        waitFor(() -> minePage(main) instanceof MineFragment && "老王".equals(text(main, R.id.tv_nick_name)));
    }

    @Test
    public void theLoggedInUserChangesThePasswordFromMyAccount() throws Exception {
        MainActivity main = loggedIn("13800000002", "abc123", "小红");
        main.findViewById(R.id.tv_account_address_manage).performClick();
        MyAccountActivity account = next(main, MyAccountActivity.class);
        account.findViewById(R.id.rl_account_security).performClick();
        ModifyPwdActivity change = next(account, ModifyPwdActivity.class);
        assertEquals(change.getString(R.string.modify_password), text(change, R.id.tv_title));
        // In the change mode the phone field is prefilled with the logged-in number.
        assertEquals("13800000002", text(change, R.id.modifypwd_et_phoneno));

        ((TextView) change.findViewById(R.id.modifypwd_et_code)).setText(askSmsCode(change, R.id.modifypwd_et_phoneno, R.id.modifypwd_tv_getcode));
        ((TextView) change.findViewById(R.id.modifypwd_et_pwd)).setText("abc");
        change.findViewById(R.id.modifypwd_btn_submit).performClick();
        // "abc" is rejected before any request, and the error appears under the password field.
        assertEquals(change.getString(R.string.passwrod_format_error), text(change, R.id.modifypwd_tv_error_pwd));
        settle(50);
        ((TextView) change.findViewById(R.id.modifypwd_et_pwd)).setText("abc456");
        change.findViewById(R.id.modifypwd_btn_submit).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The account screen still shows the nickname, so the session survived the password
        // change.
        assertEquals("小红", text(account, R.id.tv_nick_name));
    }
}
