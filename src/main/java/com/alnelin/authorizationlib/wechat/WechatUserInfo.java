/*
 * Gson target for a WeChat user profile response, binding openid, nickname, sex and headimgurl to
 * fields exposed through getters only. sex is an Integer, so it stays null when the key is absent.
 * This type is separate from the QqUserInfo that WeChat login results are delivered in.
 */
package com.alnelin.authorizationlib.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * 微信用户信息
 *
 */
public class WechatUserInfo {

    /**
     * {@code "openid"} ：普通用户的标识
     */
    @SerializedName("openid")
    private String openId;

    /**
     * {@code "nickname"} : 用户昵称
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * {@code "sex"} : 用户的性别
     */
    @SerializedName("sex")
    private Integer sex;

    /**
     * {@code "headimgurl"} : 用户头像链接
     */
    @SerializedName("headimgurl")
    private String headImgUrl;

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
