/* Stand-in for the QQ connect SDK (com.tencent.connect.UserInfo): the QQ open platform (graph.qq.com)
 * is not rebuilt, so the profile request answers the listener with onError. */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ open platform is not available", token.getOpenId()));
    }
}
