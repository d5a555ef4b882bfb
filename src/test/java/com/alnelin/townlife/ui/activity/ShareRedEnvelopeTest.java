/*
 * Robolectric tests of sharing for a red envelope. The first starts the transparent
 * ShareRedEnvelopeActivity with a web page and action type, as a share push would, opens the
 * envelope dialog and then the share dialog, and tries three targets in turn. QQ fails with a
 * toast. WeChat moments gets a cancel answer through WXEntryActivity and keeps the share dialog
 * open. WeChat friend, with a WeChat openid set as a system property, gets a success answer that
 * closes the share dialog. Closing the envelope finishes the host. Toast texts are read with
 * ShadowToast after settling. The second test checks that RegisterWechat is registered for
 * WeChat's refresh broadcast and that sending it does not fail.
 */
package com.alnelin.townlife.ui.activity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.wxapi.RegisterWechat;
import com.alnelin.townlife.wxapi.WXEntryActivity;
import com.alnelin.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share to get a red envelope: QQ friend, WeChat friend, WeChat moments; WeChat's registration. */
public class ShareRedEnvelopeTest extends AppTest {

    @Test
    public void sharesThePageToQqAndWeChatAndHearsTheirAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the Intent PushManager starts for a "share" push while the app is in front
        WebPageObject page = new WebPageObject();
        page.setTargetUrl("http://pages.example/page/aboutme.html");
        page.setTitle("分享领红包");
        page.setSummary("分享给好友即可领取红包");
        Intent intent = new Intent(app, ShareRedEnvelopeActivity.class)
                .putExtra("WebPageObject", page).putExtra("action_type", 2);
        // setup() takes the activity through create, start and resume, so the host shows its
        // envelope dialog without further calls; settle lets the fragment transaction run.
        ShareRedEnvelopeActivity host = Robolectric.buildActivity(ShareRedEnvelopeActivity.class, intent).setup().get();
        settle(100);
        DialogFragment envelope = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("redEnvelope");
        envelope.getDialog().findViewById(R.id.immediately_share).performClick();
        settle(100);
        // Tapping "share now" on the envelope adds a second dialog fragment, tagged
        // "redShareShare", holding the share targets.
        DialogFragment share = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("redShareShare");
        View dialog = share.getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.hint).getVisibility());

        // QQ is not installed: the QQ SDK answers with an error
        dialog.findViewById(R.id.share_linear_qq).performClick();
        settle(100);
        assertEquals("分享失败，请重新分享或取消！", ShadowToast.getTextOfLatestToast());

        // WeChat moments: the request goes out, WeChat answers through WXEntryActivity (cancelled)
        dialog.findViewById(R.id.share_linear_firend).performClick();
        settle(100);
        // Starts WXEntryActivity with the answer WeChat would send; it handles the answer and
        // finishes at once. The failure toast is checked only after a further settle.
        assertTrue(weChatAnswers(-2).isFinishing());
        settle(100);
        assertEquals("分享失败，请重新分享或取消！", ShadowToast.getTextOfLatestToast());
        // After a failed or cancelled share the share dialog stays added, so the person can pick
        // another target.
        assertTrue(share.isAdded());

        // WeChat friend, with WeChat signed in here: it answers through WXEntryActivity, shared
        System.setProperty("townlife.wechat.openid", "wx-openid-1");
        try {
            dialog.findViewById(R.id.share_linear_weixin).performClick();
            settle(100);
            assertEquals("正在调起微信分享，请稍等...", ShadowToast.getTextOfLatestToast());
            // The friend share starts WXEntryActivity from the host itself, which then finishes,
            // unlike the moments case where the test builds it.
            assertTrue(next(host, WXEntryActivity.class).isFinishing());
        } finally {
            System.clearProperty("townlife.wechat.openid");
        }
        settle(100);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // A successful share removes the share dialog, in contrast with the failure case above.
        assertFalse(share.isAdded());

        // closing the envelope closes its transparent host
        envelope.getDialog().findViewById(R.id.red_envelope_dialog_close).performClick();
        settle(100);
        assertTrue(host.isFinishing());
    }

    /** What the WeChat app hands WXEntryActivity after a share (command type 2). */
    private static WXEntryActivity weChatAnswers(int errCode) {
        // The extras use the WeChat SDK's bundle keys, command type 2 and the base response's
        // error code, so WXEntryActivity parses them as a share answer.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra("_wxapi_command_type", 2).putExtra("_wxapi_baseresp_errcode", errCode);
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }

    @Test
    public void weChatsRefreshBroadcastReachesTheRegistrationReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores an app id under the WeChat pay preference key before the broadcast is sent.
        PrefsUtil.put(app, "wechat_pay_appid", "wx0000000000000001");
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        boolean found = false;
        // Asks the shadow application which receivers match the refresh action; at least one must
        // be a RegisterWechat.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(refresh)) {
            found |= receiver instanceof RegisterWechat;
        }
        assertTrue(found);
        // Sends the broadcast and settles; the test fails if handling it throws.
        app.sendBroadcast(refresh);
        settle(50);
    }
}
