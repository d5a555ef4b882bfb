/*
 * Handles JPush delivery: a PushReceiver, registered once with a dynamic intent filter, hands each
 * broadcast to the package-private handlers here, which record the latest push in pushType and
 * lastPushInfo. A custom message's JSON extra names its message_type. A winning or share push
 * becomes a system notification while the app is in the background, or starts the matching
 * activity at once in the foreground for a logged-in user. EventBus drives the lifecycle:
 * ReloadEvent registers the receiver, sets the user id as alias, initialises JPush and saves the
 * alias, and NoticeEvent stops push.
 */
package com.alnelin.townlife.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.common.log.Logger;
import com.push.alias.AliasHelper;
import com.push.core.PushClient;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.api.ApiHelper;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.NoticeEvent;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.entity.JpushRedEnvelope;
import com.alnelin.townlife.entity.JpushWinning;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.activity.ShareRedEnvelopeActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager implements PushClient {

    /**
     * Created once in the constructor, so registerReceiver always registers the same instance.
     */
    private BroadcastReceiver receiver;

    /**
     * Guards registerReceiver so the receiver is registered at most once per PushManager; nothing
     * in this class resets it.
     */
    private boolean registered;

    /**
     * Kind of the last recorded push: 1 after a registration id and 3 after a received
     * notification; it stays -1 until either happens.
     */
    private Integer pushType = -1;

    /**
     * Holds the custom message text, the registration id, or "id,alert" for a notification,
     * depending on which handler ran last.
     */
    private String lastPushInfo = "";

    private static boolean debugMode = true;

    public PushManager() {
        this.registered = false;
        this.receiver = new PushReceiver(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Builds one log line per key. The notification id and connection state are read with their
     * typed getters, the extra is expanded from JSON into one line per entry, and any other key is
     * read as a string. An extra of {"message_type":"share"} gives "key:<extra key>, value:
     * [message_type - share]".
     */
    static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = bundle.keySet().iterator();

        while (true) {
            if (!iterator.hasNext())
                return sb.toString();

            String key = (String) iterator.next();
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
                continue;
            }
            if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
                continue;
            }
            if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra and an extra that is not valid JSON are both logged and add
                // nothing to the result.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("MyPushService", "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator it = json.keys();
                    while (it.hasNext()) {
                        String jsonKey = it.next().toString();
                        String jsonValue = json.optString(jsonKey);
                        sb.append("\nkey:" + key + ", value: [" + jsonKey + " - " + jsonValue + "]");
                    }
                } catch (JSONException e) {
                    Log.e("MyPushService", "Get message extra JSON error!");
                }
                continue;
            }

            sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        }
    }

    void handleCustomMessage(Context context, Bundle bundle) {
        // Recorded before any parsing, so it is kept even when the extra cannot be read.
        lastPushInfo = bundle.getString(JPushInterface.EXTRA_MESSAGE);

        String extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String messageType = "";
        try {

            JSONObject json = new JSONObject(extraJson);
            // If the extra is not JSON or lacks message_type, the exception is dropped and
            // messageType stays empty. That matches no branch in dispatchPushMessage, so nothing
            // is shown or started.
            messageType = json.getString("message_type");
        } catch (JSONException e) {
        }

        try {
            // Any exception from dispatch, such as a Gson parse error or a goods id that
            // Integer.valueOf cannot read, is logged here instead of propagating out of the
            // receiver's onReceive.
            dispatchPushMessage(context, bundle, messageType, extraJson);
        } catch (Exception e) {
            Logger.d("processCustomMessage ==" + e.getMessage());
        }
    }

    private void dispatchPushMessage(Context context, Bundle bundle, String messageType, String extraJson) {
        Intent pushIntent = null;
        PendingIntent pendingIntent = null;
        PushNotification notification = null;
        //app运行在后台
        if (isAppInBackground(context)) {
            //中奖消息
            if ("winng".equals(messageType)) {
                JpushWinning jpushWinning = ApiHelper.createGson().fromJson(extraJson, JpushWinning.class);
                // FLAG_IMMUTABLE states the intent's mutability explicitly, which newer Android
                // versions require for every PendingIntent.
                pendingIntent = buildWinningIntent(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, context, jpushWinning.getWinngGoodsTimesId());
                notification = new PushNotification(this);
                notification.setTitle("恭喜您中奖了");
                notification.setText("点击查看详情");
                notification.setTicker("中奖通知");

            } else if ("share".equals(messageType)) {
                //分享推送
                JpushRedEnvelope redEnvelope = ApiHelper.createGson().fromJson(extraJson, JpushRedEnvelope.class);
                pendingIntent = buildShareIntent(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, context, redEnvelope);
                notification = new PushNotification(this);
                notification.setTitle(redEnvelope.getTitle());
                notification.setText(redEnvelope.getDescription());
                notification.setTicker("活动通知");
            }
            // Both are null only when messageType is neither winng nor share; each known type sets
            // both, so showNotification never gets a partial pair.
            if (pendingIntent == null && notification == null)
                return;
            showNotification(context, notification, pendingIntent);

        } else {
            // in the foreground, pushes are only opened for a logged-in user
            if (ServiceLocator.getUserManager().isLoggedIn()) {
                if ("share".equals(messageType)) {
                    JpushRedEnvelope redEnvelope = ApiHelper.createGson().fromJson(extraJson, JpushRedEnvelope.class);
                    pushIntent = new Intent(context, ShareRedEnvelopeActivity.class);
                    pushIntent.putExtra("WebPageObject", buildWebPage(redEnvelope));
                    pushIntent.putExtra("action_type", 2);
                    // The context comes from a broadcast receiver, not an Activity, so
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it.
                    pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(pushIntent);
                } else if ("winng".equals(messageType)) {
                    //如果是中奖
                    JpushWinning jpushWinning = ApiHelper.createGson().fromJson(extraJson, JpushWinning.class);
                    pushIntent = new Intent(context, GoodsInfoActivity.class);
                    pushIntent.putExtra("goodstimes_id", Integer.valueOf(jpushWinning.getWinngGoodsTimesId()));
                    pushIntent.putExtra("is_winning", true);
                    pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(pushIntent);
                }
            }
        }
    }


    void logConnectionChange(Intent intent) {
        boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
        Log.w("MyPushService", intent.getAction() + " connected state change to " + connected);
    }

    void handleRegistrationId(Bundle bundle) {
        this.pushType = 1;
        this.lastPushInfo = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
    }

    void handleNotificationReceived(Bundle bundle) {
        int id = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        this.pushType = 3;
        this.lastPushInfo = (id + "," + bundle.getString(JPushInterface.EXTRA_ALERT));
    }

    void logRichPushCallback(Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d("MyPushService", " 用户收到 RICH PUSH CALLBACK: " + extras);
    }


    /**
     * Runs after a restart. If the alias saved in the myAlias preferences equals the logged-in
     * user's id, the push client from ServiceLocator re-registers its receiver and initialises
     * JPush. A missing entry reads as "-1", a null user skips everything, and the alias itself is
     * not set again here.
     */
    public static void restoreAlias(Context context) {
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        if (loginUser != null) {
            String alias = String.valueOf(loginUser.getId());
            //重启后是否存在user别名
            SharedPreferences preferences = context.getSharedPreferences("myAlias", Context.MODE_PRIVATE);
            String sharedAlias = preferences.getString("Alias", "-1");
            if (alias.equals(sharedAlias)) {
                PushClient pushManager = ServiceLocator.getFeedbackService();
                pushManager.registerReceiver(context);
                pushManager.initPush(context);
            }
        }
    }

    private static IntentFilter buildIntentFilter(Context context) {
        IntentFilter filter = new IntentFilter();
        // Priority 1000 puts this receiver ahead of lower-priority ones for ordered broadcasts,
        // and the app's package name is added as an accepted category.
        filter.setPriority(1000);
        filter.addAction("com.bn.pp2.dynamicreceiver");
        filter.addAction("cn.jpush.android.intent.REGISTRATION");
        filter.addAction("cn.jpush.android.intent.UNREGISTRATION");
        filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        filter.addAction("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK");
        filter.addAction("cn.jpush.android.intent.CONNECTION");
        filter.addCategory(com.alnelin.util.MetaDataUtil.getPackageInfo2(context).packageName);
        return filter;
    }

    /** The page a "share" push asks to share. */
    private static WebPageObject buildWebPage(JpushRedEnvelope redEnvelope) {
        WebPageObject webPageObject = new WebPageObject();
        webPageObject.setTargetUrl(redEnvelope.getLink());
        webPageObject.setImageUrl(redEnvelope.getImage());
        webPageObject.setTitle(redEnvelope.getTitle());
        webPageObject.setSummary(redEnvelope.getDescription());
        return webPageObject;
    }

    /**
     * Carries the envelope both as separate extras and as a WebPageObject, with action_type 2 as
     * in the foreground path. Request code 121 with FLAG_UPDATE_CURRENT means a later share push
     * updates the extras of an earlier pending one rather than adding a second.
     */
    public PendingIntent buildShareIntent(int flags, Context context, JpushRedEnvelope envelope) {

        Intent intent = new Intent(context, ShareRedEnvelopeActivity.class);
        intent.putExtra("title", envelope.getTitle());
        intent.putExtra("DESCRIPTION", envelope.getDescription());
        intent.putExtra("image", envelope.getImage());
        intent.putExtra("line", envelope.getLink());
        intent.putExtra("WebPageObject", buildWebPage(envelope));
        intent.putExtra("action_type", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 121,
                intent, flags);
        return pendingIntent;
    }

    /**
     * Follows the same pattern with request code 111; goodsTimesId must be numeric, or
     * Integer.valueOf throws before the PendingIntent is built.
     */
    public PendingIntent buildWinningIntent(int flags, Context context, String goodsTimesId) {

        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("goodstimes_id", Integer.valueOf(goodsTimesId));
        intent.putExtra("is_winning", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 111,
                intent, flags);
        return pendingIntent;
    }

    @Override
    public void registerReceiver(Context context) {
        // Second and later calls do nothing, so onLoginEvent and restoreAlias can both call this
        // without registering twice.
        if (!registered) {
            context.registerReceiver(this.receiver, buildIntentFilter(context));
            registered = true;
        }
    }

    /**
     * The notification id is the constant launcher icon resource, so each call replaces the
     * notification left by the previous one; auto-cancel removes it when tapped.
     */
    void showNotification(Context context, PushNotification pushNotification, PendingIntent pi) {

        NotificationManager mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(pushNotification.getTitle())
                .setContentText(pushNotification.getText())
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setTicker(pushNotification.getTicker())
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher);
        // Builds the notification and issues it.
        mNotificationManager.notify(R.mipmap.ic_launcher, mBuilder.build());

    }

    public void setAlias(Context context, String alias) {
        AliasHelper.getInstance(context).setAlias(alias);
    }


    public boolean isDebugMode() {
        return debugMode;
    }

    @Override
    public void initPush(Context context) {
        // Debug mode is applied before init, so init already runs with the flag set.
        JPushInterface.setDebugMode(isDebugMode());
        JPushInterface.init(context);
    }

    @Override
    public void resumePush(Context context) {
        JPushInterface.resumePush(context);
    }

    @Override
    public void pausePush(Context context) {
        // pausePush forwards to JPushInterface.onPause and resumeApp to onResume; stopping
        // delivery is done only by stopPush.
        JPushInterface.onPause(context);
    }

    @Override
    public void resumeApp(Context context) {
        JPushInterface.onResume(context);
    }

    public void stopPush(Context context) {
        JPushInterface.stopPush(context);
    }

    /**
     * Finds this app's process by package name and counts it as background unless its importance
     * is foreground or visible. If no process matches, the method returns false, so the push is
     * treated as foreground.
     */
    public boolean isAppInBackground(Context context) {
        boolean isInBackground = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(context.getPackageName())) {
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isInBackground = true;
                    Log.i("====后台", processInfo.processName);
                } else {
                    isInBackground = false;
                    Log.i("====前台", processInfo.processName);
                }
                return isInBackground;
            }
        }
        return isInBackground;
    }

    @Subscribe
    public void onLogOutEvent(NoticeEvent event) {
        // NoticeEvent stops JPush for the whole application context; ListService also receives
        // this event.
        stopPush(MyApplication.getAppContext());
    }

    @Subscribe
    public void onLoginEvent(ReloadEvent event) {
        // The receiver is registered before initPush, so broadcasts sent after init already have a
        // receiver. The alias saved last is what restoreAlias compares against on a later start.
        LoginUser user = ServiceLocator.getUserManager().getLoginUser();
        if (user != null) {
            Context appContext = MyApplication.getAppContext();
            //第一步，初始化接收类
            registerReceiver(appContext);
            //第二步，设置别名
            setAlias(appContext, String.valueOf(user.getId()));
            //第三步，初始化推送机制
            initPush(appContext);
            try {

                SharedPreferences preferences = appContext.getSharedPreferences("myAlias", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Alias", String.valueOf(user.getId()));
                // An exception here is only logged; the push setup above has already happened.
                editor.commit();
            } catch (Exception e) {
                Logger.d("本地保存失败-----------");
            }
        }
    }
}
