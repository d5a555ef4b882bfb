/*
 * Runs a WeChat login for one caller. login checks that WeChat is installed, stores the callback,
 * registers on the EventBus and sends an authorization request. The result arrives as a
 * WechatLoginSuccessEvent or WechatLoginFailedEvent posted elsewhere, and either handler
 * unregisters this instance and completes the callback: 200 with the user info on success, or a
 * mapped code on failure. Without WeChat installed it shows a toast and completes with 300 at
 * once.
 */
package com.alnelin.authorizationlib.wechat;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alnelin.authorizationlib.result.QqUserInfo;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.util.MetaDataUtil;

import org.apache.http.HttpStatus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 微信登录
 *
 */
public class WechatLogin {

    private IWXAPI api;
    private Context context;
    private ResultCallback2<QqUserInfo> callback;

    /**
     * login registers on the EventBus, so the success and failure events posted by the WeChat
     * callback reach this instance until one of them arrives.
     */
    public WechatLogin(Context context) {
        // The app id comes from the WECHAT_APP_ID metadata of the given Context.
        api = WXAPIFactory.createWXAPI(context, MetaDataUtil.getMetaData(context,"WECHAT_APP_ID"));
        this.context = context;
    }

    private void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @Subscribe
    public void OnLoginFailed(WechatLoginFailedEvent wechatLoginFailedEvent) {

        Integer errCode = wechatLoginFailedEvent.getCode();
        int result;
        // 错误码映射为回调结果码，未列出的统一为-3
        switch (errCode) {
            // Only -3 becomes 300; -4 and -2 pass through unchanged, and any other code, for
            // example -5, becomes -3.
            case -3:
                result = HttpStatus.SC_MULTIPLE_CHOICES;
                break;
            case -4:
                result = -4;
                break;
            case -2:
                result = -2;
                break;
            default:
                result = -3;
                break;
        }
        // callback is set in login before this instance registers for events.
        EventBus.getDefault().unregister(this);
        callback.complete(result, null);
    }

    @Subscribe
    public void OnLoginSuccess(WechatLoginSuccessEvent wechatLoginSuccessEvent) {
        QqUserInfo userInfo = wechatLoginSuccessEvent.getUserInfo();
        // Unregistering before completing means no later event reaches this instance.
        EventBus.getDefault().unregister(this);
        callback.complete(HttpStatus.SC_OK, userInfo);
    }


    public void login(final ResultCallback2<QqUserInfo> callback) {
        if (api.isWXAppInstalled()) {
            this.callback = callback;
            // The check avoids registering twice when login is called again before an event
            // arrives; the newer callback replaces the older one.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            sendAuthRequest();
        } else {
            Toast.makeText(context, "您还未安装微信！", Toast.LENGTH_SHORT).show();
            // This callback is completed directly and never stored on the instance.
            callback.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
        }
    }


}
