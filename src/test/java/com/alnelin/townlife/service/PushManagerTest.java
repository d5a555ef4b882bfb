/*
 * Drives the app's push handling by broadcasting JPush message-received intents whose extra
 * carries a JSON body, after logging in through the user service so that the push alias is set. In
 * the foreground a push starts an activity directly. Once the shadow ActivityManager reports the
 * app's process at background or service importance, the same push posts a notification instead,
 * and the test reads the intent that notification would open. Every check reads the one
 * Robolectric application's queue of started activities and the notification manager's list, so
 * each push is followed by popping or reading exactly what it produced.
 */
package com.alnelin.townlife.service;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import android.support.v4.app.DialogFragment;

import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.ShareRedEnvelopeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushManagerTest extends AppTest {

    /**
     * The exact keys and message type the receiver matches on. Tests derive other periods from it
     * with replace, so "601" must appear only once in the string.
     */
    static final String WINNING = "{\"message_type\":\"winng\",\"winng_goods_times_id\":\"601\"}";
    /**
     * A share push carries the notification title, the summary (description) and the image and
     * link for the page to share.
     */
    static final String SHARE = "{\"message_type\":\"share\",\"title\":\"分享领红包\",\"description\":\"分享后领取\","
            + "\"image\":\"http://media.example/images/red.png\",\"link\":\"http://pages.example/page/aboutme.html\"}";

    /**
     * One application is shared by the receiver, the shadows and the preferences read below.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aWinningPushOpensThePeriodWithTheWinningDialogForTheUserLoggedIn() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        logInByService("13800000001", "123456");
        // the login set the user's id as the push alias
        waitFor(() -> "1".equals(app.getSharedPreferences("myAlias", Context.MODE_PRIVATE).getString("Alias", null)));

        push(WINNING);
        // Pops the next started intent, so each call consumes one activity start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), intent.getComponent().getClassName());
        GoodsInfoActivity info = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        // The winning dialog appears under the tag "winning" only after the activity has loaded
        // the period, so the test polls for it and then lets its view lay out.
        waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("winning") != null);
        settle(100);
        String shown = texts(info.getSupportFragmentManager().findFragmentByTag("winning").getView());
        // The message shows the dialog's collected texts when the expected goods name is missing.
        assertTrue(shown, shown.contains("电饭煲"));
    }

    @Test
    public void eachMessageTypeHasItsOwnPath() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        logInByService("13800000002", "abc123");
        waitFor(() -> "2".equals(app.getSharedPreferences("myAlias", Context.MODE_PRIVATE).getString("Alias", null)));
        // Drops starts queued during setup and login, so the next pop belongs to the push.
        shadowOf(app).clearNextStartedActivities();

        // in the foreground: "share" opens the red envelope; an unknown type opens nothing
        push(SHARE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareRedEnvelopeActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of passing.
        assertEquals(2, intent.getIntExtra("action_type", 0));
        assertEquals("分享后领取", ((WebPageObject) intent.getSerializableExtra("WebPageObject")).getSummary());
        push("{\"message_type\":\"other\"}");
        // A null pop shows that the unknown type started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // in the background: notifications instead
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // The process must be named after the package for the app to recognise it as its own.
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        // Replaces the shadow's process list with this single entry, so the app now reads itself
        // as not in the foreground.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        push(SHARE);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The title field of the share JSON becomes the notification title.
        assertEquals("分享领红包", title(shadowOf(notifications).getAllNotifications().get(0)));
        // tapped, it opens the page to share, which a share way then shares
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("分享后领取", ((WebPageObject) tapped.getSerializableExtra("WebPageObject")).getSummary());
        // Starting the activity from the tapped intent reproduces what the notification would
        // open.
        ShareRedEnvelopeActivity host = Robolectric.buildActivity(ShareRedEnvelopeActivity.class, tapped).setup().get();
        settle(100);
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("redEnvelope")).getDialog()
                .findViewById(R.id.immediately_share).performClick();
        settle(100);
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("redShareShare")).getDialog()
                .findViewById(R.id.share_linear_weixin).performClick();
        settle(100);
        // The toast is the visible result of choosing WeChat in the share dialog.
        assertEquals("正在调起微信分享，请稍等...", ShadowToast.getTextOfLatestToast());
        push(WINNING);
        assertEquals("恭喜您中奖了", title(shadowOf(notifications).getAllNotifications().get(0)));
        Intent opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The JSON's string id "601" arrives as the int extra goodstimes_id.
        assertEquals(601, opened.getIntExtra("goodstimes_id", 0));
        // a later prize, with the process kept only for a service, replaces it with its own period
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        push(WINNING.replace("601", "602"));
        // Service importance also counts as not in the foreground, so a notification again
        // replaces an activity start.
        assertNull(shadowOf(app).getNextStartedActivity());
        opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(602, opened.getIntExtra("goodstimes_id", 0));

        // logging out stops the push service
        ServiceLocator.getUserManager().logout();
        // After logout the JPush service reports itself stopped.
        assertTrue(JPushInterface.isPushStopped(app));
    }

    /**
     * Builds the intent JPush delivers for a custom message. The message text is empty and all
     * data travels in EXTRA_EXTRA.
     */
    void push(String extra) throws Exception {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // The category is the package name, so the app's receiver filter matches the broadcast.
        intent.addCategory(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, "");
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        // Gives the receiver and any activity or notification it triggers time to run on the
        // looper.
        settle(50);
    }

    static String title(Notification notification) {
        // String.valueOf turns a missing title into "null", so assertEquals reports a mismatch
        // instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
