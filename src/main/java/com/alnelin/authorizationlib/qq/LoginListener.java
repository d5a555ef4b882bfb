/*
 * Handles the QQ SDK's answer to a login request on behalf of its QqLoginManager. On success it
 * stores the openid on the manager, gives the openid and token to the shared Tencent instance, and
 * then starts the user-info request, whose result reaches the caller through UserInfoListener. Any
 * failure, including a null or malformed response or an SDK error, goes straight to the manager's
 * listener with 300 and null.
 */
package com.alnelin.authorizationlib.qq;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

/**
 * QQ登入回调
 */
class LoginListener implements IUiListener{
    final QqLoginManager owner;

    LoginListener( QqLoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        // Cancellation only logs, so the caller's callback is not invoked in this case.
        Log.e(owner.tag,"------onCancel-------");
    }

    @Override
    public void onComplete(Object obj) {
        // A null result reports 300 as the failure code used throughout the library.
        if (null == obj) {
            owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
            return;
        }
        try {
            JSONObject response = (JSONObject) obj;
            int ret = response.getInt("ret");
            // A nonzero ret reports 300 as the failure code used throughout the library.
            if (ret == 0) {
                owner.openId = response.getString("openid");
                String accessToken = response.getString("access_token");
                String expires = response.getString("expires_in");

                // The token must be set on the Tencent instance before fetchUserInfo runs, because
                // fetchUserInfo builds its UserInfo client from tencent.getQQToken().
                owner.tencent.setOpenId(owner.openId);
                owner.tencent.setAccessToken(accessToken, expires);
                // 获取qq用户基本信息
                owner.fetchUserInfo();
            } else {
                owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
            }
        } catch (Exception e) {
            // Covers a result that is not a JSONObject and any missing ret, openid, access_token
            // or expires_in key.
            owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
        }
    }

    @Override
    public void onError(UiError uiError) {
        // 登录失败
        owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
    }
}
