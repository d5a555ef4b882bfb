/*
 * Carries the login profile, held in the shared QqUserInfo type, which WechatLogin.OnLoginSuccess
 * passes to the caller with code 200.
 */
package com.alnelin.authorizationlib.wechat;

import com.alnelin.authorizationlib.result.QqUserInfo;

/**
 * 微信登录成功Event
 */
public class WechatLoginSuccessEvent {

    private QqUserInfo userInfo;

    public WechatLoginSuccessEvent(QqUserInfo userInfo){
        this.userInfo = userInfo;
    }

    public QqUserInfo getUserInfo() {
        return userInfo;
    }
}
