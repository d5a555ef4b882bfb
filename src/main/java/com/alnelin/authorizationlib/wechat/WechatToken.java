/*
 * Gson target for a WeChat token response; the SerializedName annotations bind the openid and
 * access_token JSON keys, and the fields are exposed through getters only.
 */
package com.alnelin.authorizationlib.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * 微信登录Token
 */
public class WechatToken {

    /**
     * 用户标识
     */
    @SerializedName("openid")
    private String openId;

    /**
     * 授权Token
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
