/*
 * Plain mutable holder for the profile a login produces. UserInfoListener fills it from QQ and
 * WechatLoginSuccessEvent carries it for WeChat, so both providers hand the caller the same type.
 * Gender follows the 0/1/2 scale that UserInfoListener sets.
 */
package com.alnelin.authorizationlib.result;

/**
 * QQ用户信息
 */
public class QqUserInfo {

    /**
     * {@code "openid"}: 授权用户唯一标识
     */
    private String openId;

    /**
     * {@code "nickname"}: 用户昵称
     */
    private String nickname;

    /**
     * {@code "figureurl_qq_2"}: QQ头像
     */
    private String avatarUrl;

    /**
     * {@code "gender" }: 0女性，1男性，2未知
     */
    private Integer gender;

    public QqUserInfo() {
    }

    public String getOpenId() {
        return openId;
    }

    public void setGender(Integer gender){
        this.gender = gender;

    }

    public void setOpenId(String openId){
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getGender() {
        return gender;
    }
}
