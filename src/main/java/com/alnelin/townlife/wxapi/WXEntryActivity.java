/*
 * Receives results from the WeChat SDK and drives the login flow. An auth response's code is
 * exchanged for an access token, the token fetches the user profile, and the outcome goes out as
 * EventBus events before the activity finishes. Share results are turned into share success or
 * failure events. The listener classes in this package hold a reference back to this activity,
 * read its debug flag, call fetchUserInfo and mapToPlatform, and finish it. All requests run on
 * the Volley queue built in onCreate.
 */
package com.alnelin.townlife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alnelin.api.OkHttpStack;
import com.alnelin.authorizationlib.ResultCodes;
import com.alnelin.authorizationlib.share.wechat.ShareFailedEvent;
import com.alnelin.authorizationlib.share.wechat.ShareSuccessEvent;
import com.alnelin.authorizationlib.wechat.WechatLoginFailedEvent;
import com.alnelin.authorizationlib.wechat.WechatToken;
import com.alnelin.util.MetaDataUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * When true, URLs, response types and codes here, and raw response bodies in the listeners,
     * are logged.
     */
    boolean debug = false;

    private IWXAPI wxApi;

    private RequestQueue requestQueue;

    /**
     * Maps a WeChat sex value to a result code: 1 gives CODE_SUCCESS, 2 gives CODE_FAILURE, and
     * anything else gives CODE_CANCEL. The comparisons unbox code, so a null argument throws
     * NullPointerException.
     */
    Integer mapToPlatform(final Integer code) {
        return (code == 1? ResultCodes.CODE_SUCCESS : code == 2? ResultCodes.CODE_FAILURE : ResultCodes.CODE_CANCEL);
    }

    // 登录
    private int authType = 1;

    // 分享
    private int shareType = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object and the queue must exist before handleIntent, because onResp, which it
        // may call, adds requests to the queue.
        wxApi = WXAPIFactory.createWXAPI(this, MetaDataUtil.getMetaData(this, "WECHAT_APP_ID"));
        requestQueue = Volley.newRequestQueue(this, new OkHttpStack(new OkHttpClient()));
        wxApi.handleIntent(getIntent(), this);
    }

    private String buildUrl(final int method, String url, final Map<String, String> params) {
        if (method == Request.Method.GET) {
            if (params != null && params.size() > 0) {
                if (url.indexOf("?") > 0) {
                    if (!url.endsWith("&")) {
                        url += "&";
                    }
                } else {
                    url += "?";
                }
                for (String key : params.keySet()) {
                    final String value = params.get(key);
                    url += (key + "=" + value + "&");
                }
                // Every pair ends in "&", so the last character is always the extra separator
                // removed here.
                url = url.substring(0, url.length() - 1);
            }
        }

        if (debug) {
            com.common.log.Logger.d(url);
        }

        return url;
    }

    // 用 access token 获取微信用户信息
    void fetchUserInfo(WechatToken token) {
        // Called by AccessTokenListener once a token with an access token has been parsed; the
        // openid comes from the same token.
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", token.getAccessToken());
        params.put("openid", token.getOpenId());

        UserInfoRequest userInfoRequest = new UserInfoRequest(this, Request.Method.GET,
                buildUrl(Request.Method.GET, "https://api.weixin.qq.com/sns/userinfo", params),
                new UserInfoListener(this),
                new UserInfoErrorListener(this));
        // The response is parsed by UserInfoListener, and either listener finishes this activity.
        requestQueue.add(userInfoRequest);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced and the new result is handed to the SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat to the app are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Login and share responses are checked in two separate chains. A response type equal to
     * neither authType nor shareType matches no branch, so nothing is posted and the activity
     * stays open.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (debug) {
            com.common.log.Logger.d("============================================");
            com.common.log.Logger.d("baseResp.getType=" + baseResp.getType());
            com.common.log.Logger.d("baseResp.errCode=" + baseResp.errCode);
            com.common.log.Logger.d("============================================");
        }
        // On a successful auth the activity is not finished here; the token request's listeners
        // end it. The auth code is swapped for a token using the app id and secret read from
        // manifest meta-data.
        if (baseResp.getType() == authType && baseResp.errCode == 0) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;

            Map<String, String> params = new HashMap<String, String>();
            params.put("appid", MetaDataUtil.getMetaData(WXEntryActivity.this, "WECHAT_APP_ID"));
            params.put("secret", MetaDataUtil.getMetaData(WXEntryActivity.this, "WECHAT_APP_SECRET"));
            params.put("code", authResp.code);
            params.put("grant_type", "authorization_code");

            StringRequest accessTokenRequest = new StringRequest(Request.Method.GET,
                    buildUrl(Request.Method.GET, "https://api.weixin.qq.com/sns/oauth2/access_token", params),
                    new AccessTokenListener(this),
                    new AccessTokenErrorListener(this));
            requestQueue.add(accessTokenRequest);
        } else if (baseResp.getType() == authType && baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) { // 登录 拒绝授权
            if (debug) {
                com.common.log.Logger.d("登录拒绝授权");
            }
            EventBus.getDefault().post(new WechatLoginFailedEvent(BaseResp.ErrCode.ERR_AUTH_DENIED));
            finish();
        } else if (baseResp.getType() == authType && baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { // 登录取消
            if (debug) {
                com.common.log.Logger.d("登录取消");
            }
            EventBus.getDefault().post(new WechatLoginFailedEvent(BaseResp.ErrCode.ERR_USER_CANCEL));
            finish();
        } else if (baseResp.getType() == authType) { // 登录失败
            if (debug) {
                com.common.log.Logger.d("登录未知失败");
            }
            EventBus.getDefault().post(new WechatLoginFailedEvent(-3));
            finish();
        }

        // Share results are matched on their own, apart from login results. A share error other
        // than denied or cancelled posts a failure with its code and closes the activity.
        if (baseResp.getType() == shareType && baseResp.errCode == BaseResp.ErrCode.ERR_OK) { // 分享成功
            if (debug) {
                com.common.log.Logger.d("分享成功");
            }
            EventBus.getDefault().post(new ShareSuccessEvent());
            finish();
        } else if (baseResp.getType() == shareType && baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) { // 分享拒绝授权
            if (debug) {
                com.common.log.Logger.d("分享拒绝授权");
            }
            EventBus.getDefault().post(new ShareFailedEvent(BaseResp.ErrCode.ERR_AUTH_DENIED));
            finish();
        } else if (baseResp.getType() == shareType && baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { // 分享取消
            if (debug) {
                com.common.log.Logger.d("分享取消");
            }
            EventBus.getDefault().post(new ShareFailedEvent(BaseResp.ErrCode.ERR_USER_CANCEL));
            finish();
        } else if (baseResp.getType() == shareType) { // 分享失败
            // Unlike login, an unknown share error keeps its own SDK code in the event.
            EventBus.getDefault().post(new ShareFailedEvent(baseResp.errCode));
            finish();
        }
    }

}
