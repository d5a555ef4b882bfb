/*
 * Broadcast receiver that registers the app with the WeChat SDK, using an app id read from stored
 * preferences.
 */
package com.alnelin.townlife.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alnelin.util.PrefsUtil;

/**
 * 注册到微信的广播接收器
 */
public class RegisterWechat extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // No app id is passed here; registerApp below supplies the one from preferences.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        // The stored value defaults to "" when absent.
        String appId = (String) PrefsUtil.get(context, "wechat_pay_appid", "");
        wxApi.registerApp(appId);
    }
}
