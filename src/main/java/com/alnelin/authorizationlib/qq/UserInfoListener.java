/*
 * Turns the QQ user-info response into a QqUserInfo and completes the caller's login callback held
 * by the owning QqLoginManager. A response with ret 0 yields 200 with the filled object. A null
 * response, a nonzero ret, a missing key, an SDK error or a cancel yields 300 and null. The openid
 * comes from the shared Tencent instance set during login, not from this response.
 */
package com.alnelin.authorizationlib.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.alnelin.authorizationlib.result.QqUserInfo;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

/**
 * 获取用户信息回调
 *
 */
class UserInfoListener implements IUiListener {
    final QqLoginManager owner;

    UserInfoListener(QqLoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
    }

    @Override
    public void onComplete(Object obj) {
        if (null == obj) {
            // 用户信息获取失败
            owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
        } else {
            // owner.userInfo is replaced before parsing, so after a failure it holds an empty
            // object while the callback still receives null.
            owner.userInfo = new QqUserInfo();
            JSONObject response = null;
            try {
                response = (JSONObject) obj;
                int ret = response.getInt("ret");
                if (ret == 0) {
                    String avatarUrl = response.getString("figureurl_qq_2");
                    String nickname = response.getString("nickname");
                    String gender = response.getString("gender");
                    // Gender maps 男 to 1 and 女 to 0; any other value keeps 2, matching the scale
                    // documented on QqUserInfo.
                    Integer g = 2;
                    if ("男".equals(gender)) {
                        g = 1;
                    } else if ("女".equals(gender)) {
                        g = 0;
                    }
                    owner.userInfo.setOpenId(owner.tencent.getOpenId());
                    owner.userInfo.setNickname(nickname);
                    owner.userInfo.setAvatarUrl(avatarUrl);
                    owner.userInfo.setGender(g);
                } else {
                    // 用户信息获取失败
                    owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
                    return;
                }
            } catch (Exception e) {
                // 用户信息获取失败
                owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
                return;
            }

            // Reached only when the user info was read successfully.
            owner.listener.complete(HttpStatus.SC_OK, owner.userInfo);
        }
    }

    @Override
    public void onError(UiError e) {
        owner.listener.complete(HttpStatus.SC_MULTIPLE_CHOICES, null);
    }
}
