/*
 * Tests registration from the Mine tab through the UI: askCode enters a phone and requests an SMS
 * code, and fill enters the code and password. A success finishes the register screen and leaves
 * the Mine page showing the new user. Refusals appear as error text beside the phone, code or
 * referral field and keep the screen open. A third-party sign-in reply asking for binding is
 * handed to the binding screen.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.TextView;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.fragment.MineFragment;

import com.alnelin.townlife.entity.LoginUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends AccountSteps {

    @Test
    public void registersWithTheSmsCodeAndAReferralCode() throws Exception {
        MainActivity main = openMineTab();
        main.findViewById(R.id.login_btn_register).performClick();
        RegisterActivity register = next(main, RegisterActivity.class);
        // The code from the SMS request and a password fill the form before the optional referral
        // code.
        fill(register, askCode(register, "13700000001"), "secret1");
        // The referral field is shown by its own button, then filled.
        register.findViewById(R.id.register_btn_recommend_code).performClick();
        settle(50);
        ((TextView) register.findViewById(R.id.register_et_recommend_code)).setText("RC0001");
        register.findViewById(R.id.register_btn_register).performClick();

        waitFor(register::isFinishing);
        // Once registration finishes, the main screen shows the logged-in Mine page with the new
        // user's nickname.
        waitFor(() -> minePage(main) instanceof MineFragment && "用户0001".equals(text(main, R.id.tv_nick_name)));
    }

    @Test
    public void refusesARegisteredNumberAWrongCodeAndAnUnknownReferralCode() throws Exception {
        MainActivity main = openMineTab();
        main.findViewById(R.id.login_btn_register).performClick();
        RegisterActivity register = next(main, RegisterActivity.class);
        ((TextView) register.findViewById(R.id.register_et_phoneno)).setText("13800000001");
        register.findViewById(R.id.register_tv_getcode).performClick();
        // An already registered number is refused at the code request, beside the phone field.
        waitFor(() -> register.getString(R.string.phoneno_registered).equals(text(register, R.id.register_tv_error_phoneno)));

        String code = askCode(register, "13700000002");
        // Any code but the real one will do: 111111 if the real code is 000000, otherwise 000000.
        fill(register, code.equals("000000") ? "111111" : "000000", "secret2");
        register.findViewById(R.id.register_btn_register).performClick();
        waitFor(() -> register.getString(R.string.code_error).equals(text(register, R.id.register_tv_error_code)));

        // With the right code, only the unknown referral code RC9999 is left to refuse.
        fill(register, code, "secret2");
        register.findViewById(R.id.register_btn_recommend_code).performClick();
        settle(50);
        ((TextView) register.findViewById(R.id.register_et_recommend_code)).setText("RC9999");
        register.findViewById(R.id.register_btn_register).performClick();
        waitFor(() -> register.getString(R.string.recommend_code_error).equals(text(register, R.id.register_tv_recommend_code)));
        assertTrue(!register.isFinishing());
    }

    /** QQ here answers "not installed"; a bind-login reply 146 would open binding for that account. */
    @Test
    public void thirdPartySignInFromRegisterHandsTheAccountToBinding() throws Exception {
        MainActivity main = openMineTab();
        main.findViewById(R.id.login_btn_register).performClick();
        RegisterActivity register = next(main, RegisterActivity.class);
        register.findViewById(R.id.linear_qq).performClick();
        // The QQ button reports failure in a toast, as QQ answers that it is not installed.
        waitFor(() -> "QQ登录失败！".equals(ShadowToast.getTextOfLatestToast()));

        LoginUser account = new LoginUser();
        account.setId(42);
        // The callback is given reply 146 with an account of id 42.
        new RegisterBindingRequiredCallback(register, "QQ登录失败！").complete(146, account);
        BindingMobileNoActivity bind = next(register, BindingMobileNoActivity.class);
        // The binding screen receives that same account.
        assertEquals(Integer.valueOf(42), bind.loginUser.getId());
    }

    /**
     * The phone must be entered before askSmsCode requests the code for it.
     */
    static String askCode(RegisterActivity register, String phone) throws Exception {
        ((TextView) register.findViewById(R.id.register_et_phoneno)).setText(phone);
        return askSmsCode(register, R.id.register_et_phoneno, R.id.register_tv_getcode);
    }

    static void fill(RegisterActivity register, String code, String password) {
        ((TextView) register.findViewById(R.id.register_et_code)).setText(code);
        ((TextView) register.findViewById(R.id.register_et_pwd)).setText(password);
    }
}
