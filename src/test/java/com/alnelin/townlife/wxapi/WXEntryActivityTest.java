/*
 * The WeChat sign-in test feeds failing replies straight to the token and user-info listeners of
 * WXEntryActivity. For each reply it checks that a failure toast is shown and that the entry
 * activity finishes.
 */
package com.alnelin.townlife.wxapi;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat sign-in: WeChat's token and user-info servers answer a bad code or token with a body that holds no token or openid. */
public class WXEntryActivityTest extends AppTest {

    @Test
    public void repliesWithoutATokenOrOpenidEndTheLoginAsFailed() throws Exception {
        // The property is cleared in finally so it cannot reach other tests.
        System.setProperty("townlife.wechat.openid", "wx-77");
        try {
            MainActivity main = openMineTab();
            main.findViewById(R.id.linear_weixin).performClick();
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            // An empty body holds neither a token nor an openid, so this first attempt must fail.
            new AccessTokenListener(entry).onResponse("");
            waitFor(() -> "微信登录失败！".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(entry.isFinishing());

            settle(600);
            main.findViewById(R.id.linear_weixin).performClick();
            WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            new UserInfoListener(again).onResponse("{\"errcode\":42001,\"errmsg\":\"access_token expired\"}");
            settle(50);
            // Two toasts mean one per failed attempt: the empty token reply, then the
            // expired-token error from the user-info server.
            assertEquals(2, ShadowToast.shownToastCount());
            assertTrue(again.isFinishing());
        } finally {
            System.clearProperty("townlife.wechat.openid");
        }
    }
}
