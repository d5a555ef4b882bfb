/*
 * Carries the WeChat error code that WechatLogin.OnLoginFailed maps to a callback result.
 */
package com.alnelin.authorizationlib.wechat;

/**
 * 微信登录失败Event
 *
 */
public class WechatLoginFailedEvent {

    private int code;

    public WechatLoginFailedEvent(int code){
        this.code = code;
    }

    public int getCode(){
        return code;
    }
}
