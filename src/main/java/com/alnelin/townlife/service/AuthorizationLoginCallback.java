/*
 * Turns a third-party authorization result into an app login. Status 200 passes the QQ user info
 * and the login way to UserService.bindLogin, together with the caller's callback. Any other
 * status completes the caller's callback at once, with that status and null data.
 */
package com.alnelin.townlife.service;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.result.QqUserInfo;
import com.alnelin.net.callback.ResultCallback2;

/**
 * <b>功能描述：</b>第三方授权结果：成功后向服务器绑定登录，失败直接回调
 */
class AuthorizationLoginCallback extends ResultCallback2<QqUserInfo> {

    private UserService owner;
    private AuthorizationHelper.LoginWay way;
    private ResultCallback2 delegate;

    AuthorizationLoginCallback(UserService owner, AuthorizationHelper.LoginWay way, ResultCallback2 delegate) {
        this.owner = owner;
        this.way = way;
        this.delegate = delegate;
    }

    @Override
    protected void onComplete(int status, QqUserInfo userInfo) {
        if (status == 200) {
            owner.bindLogin(way, userInfo, delegate);
        } else {
            delegate.complete(status, null);
        }
    }
}
