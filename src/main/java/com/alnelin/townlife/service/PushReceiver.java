/*
 * Receives the JPush broadcasts that PushManager registers it for and forwards each to the
 * PushManager handler matching its action. Opened notifications are ignored, and unknown actions
 * are only logged.
 */
package com.alnelin.townlife.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

class PushReceiver extends BroadcastReceiver {

    final PushManager pushManager;

    PushReceiver(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Every intent is logged first, with its extras formatted by bundleToString, before the
        // action is checked.
        Log.d("MyPushService", "onReceive - " + intent.getAction() + ", extras: " + PushManager.bundleToString(extras));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            pushManager.handleRegistrationId(extras);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Only custom messages pass the context on, since handling them may start an activity
            // or post a notification.
            pushManager.handleCustomMessage(context, extras);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            pushManager.handleNotificationReceived(extras);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // opened notifications need no handling here
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            pushManager.logRichPushCallback(extras);
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Connection changes pass the intent itself, because the handler reads the extra
            // through getBooleanExtra.
            pushManager.logConnectionChange(intent);
        } else {
            Log.d("MyPushService", " Unhandled intent - " + intent.getAction());
        }
    }
}
