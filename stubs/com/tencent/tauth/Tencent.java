/* Stand-in for the QQ connect SDK (com.tencent.tauth.Tencent): a sign-in service, not rebuilt. The
 * QQ app here is signed in to the account the system property townlife.qq.openid names: login hands
 * the listener that openid with a new token, and a share completes. With no property set, QQ is not
 * installed, and login and share answer the listener with onError. Activity results are read the way
 * the SDK reads what the QQ app returns (key_error_code, key_response, key_error_msg,
 * key_error_detail extras; RESULT_CANCELED is a cancel). */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final QQToken token;

    private Tencent() {
        token = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context) {
        // A new instance with an empty token on every call; the SDK keeps one instance per app id.
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String openId = System.getProperty("townlife.qq.openid");
        if (openId == null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            return ERROR_QQ_NOT_INSTALLED;
        }
        JSONObject session = new JSONObject();
        try {
            session.put("ret", 0).put("openid", openId).put("access_token", UUID.randomUUID().toString())
                    .put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The token is left empty; the SDK stores the openid and access token itself after login.
        answer(() -> listener.onComplete(session));
        return 0;
    }

    /** The QQ app answers once the person is back in this app: after the call that asked. */
    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (System.getProperty("townlife.qq.openid") == null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
        } else {
            answer(() -> listener.onComplete(new JSONObject()));
        }
    }

    public void releaseResource() {
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if ((requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE) || listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            listener.onCancel();
            return true;
        }
        int errorCode = data.getIntExtra("key_error_code", 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")));
            return true;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }
}
