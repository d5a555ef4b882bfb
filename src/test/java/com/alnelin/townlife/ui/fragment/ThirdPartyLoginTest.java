package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.MainActivity;

import android.app.Activity;
import android.widget.TextView;

import com.alnelin.api.TokenStore;
import com.alnelin.townlife.TestServer;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.ui.activity.BindingMobileNoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** QQ and WeChat sign-in from the login page: here neither app is installed, and the page says so. */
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
        assertTrue(page.getLoadingDialog() == null || !page.getLoadingDialog().isVisible());
        assertTrue(minePage(main) instanceof LoginFragment);
    }

    /**
     * The bind-login reply 146 (account without a mobile number) opens the bind screen. The sign-in
     * stand-ins never authorize, so the server's bind-login is asked directly for a new QQ account and
     * its reply handed to the login page's callback, as BindLoginHandler does.
     */
    @Test
    public void aThirdPartyAccountWithoutANumberBindsOne() throws Exception {
        MainActivity main = openMineTab();
        JSONObject reply;
        try (InputStream in = new URL("http://server.example/app/user/bindLogin?loginWay=QQ&openId=qq-77&nickName=QQ77&gender=2").openStream()) {
            reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("data");
        }
        assertFalse(reply.getBoolean("hasBind"));
        TokenStore.saveToken(main, reply.getString("token"));
        LoginUser user = new LoginUser();
        user.setId(reply.getInt("userId"));
        new LoginResultCallback((LoginFragment) minePage(main), "QQ登录失败！").complete(146, user);

        BindingMobileNoActivity bind = next(main, BindingMobileNoActivity.class);
        ((TextView) bind.findViewById(R.id.binding_mobileno_et_phoneno)).setText("13500000077");
        bind.findViewById(R.id.binding_mobileno_tv_getcode).performClick();
        waitFor(() -> TestServer.store().smsCode("13500000077") != null && !bind.findViewById(R.id.binding_mobileno_et_phoneno).isEnabled());
        settle(50);
        ((TextView) bind.findViewById(R.id.binding_mobileno_et_code)).setText(TestServer.store().smsCode("13500000077"));
        bind.findViewById(R.id.binding_mobileno_btn_immediately_modify).performClick();

        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        waitFor(() -> minePage(main) instanceof MineFragment && "QQ77".equals(text(main, R.id.tv_nick_name)));
    }
}
