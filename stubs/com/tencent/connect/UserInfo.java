/* Stand-in for the QQ connect SDK (com.tencent.connect.UserInfo): the QQ open platform (graph.qq.com)
 * is not rebuilt. For the session of the QQ account signed in here (townlife.qq.openid) it answers
 * with the nickname townlife.qq.nickname (the openid when unset), no avatar and no gender; for any
 * other session it answers the listener with onError. */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String openId = System.getProperty("townlife.qq.openid");
        if (openId == null || !openId.equals(token.getOpenId()) || !token.isSessionValid()) {
            listener.onError(new UiError(-1, "QQ open platform is not available", token.getOpenId()));
            return;
        }
        // Answers within this call; the SDK fetches from the network and answers later.
        try {
            listener.onComplete(new JSONObject().put("ret", 0)
                    .put("nickname", System.getProperty("townlife.qq.nickname", openId))
                    .put("figureurl_qq_2", "").put("gender", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
