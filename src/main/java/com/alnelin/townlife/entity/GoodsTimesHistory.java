/*
 * Gson-filled past issue of a goods: its ID, times number, winning number, open time, winner ID,
 * avatar, name, identity and buy times, and a state that starts at 2. Getters return stored
 * values, except the avatar, which gets the user image base added.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 往期商品
 */
public class GoodsTimesHistory {

    /**
     * 商品期号ID
     */
    @SerializedName("id")
    Integer id;

    /**
     * 商品期号
     */
    @SerializedName("times")
    String times;

    /**
     * 中奖号码
     */
    @SerializedName("luckNum")
    String winngNumber;

    /**
     * 中奖时间
     */
    @SerializedName("openTimeStr")
    Date openTime;

    /**
     * 中奖人ID
     */
    @SerializedName("winngUserId")
    Integer winngUserId;

    /**
     * 中奖人头像
     */
    @SerializedName("winngUserHeadImg")
    String winngUserHeadImg;

    /**
     * 中奖人用户名
     */
    @SerializedName("winngUserName")
    String winngUserName;

    /**
     * 中奖人身份
     */
    @SerializedName("winngUserIdentity")
    String winngUserIdentity;

    /**
     * 中奖用户夺宝次数
     */
    @SerializedName("winngUserBuyTimes")
    Integer winngUserBuyTimes;

    /**
     * 状态
     */
    @SerializedName("state")
    Integer state = 2;

    public Integer getId() {
        return this.id;
    }

    /**
     * Filled from the JSON key openTimeStr.
     */
    public Date getOpenTime() {
        return this.openTime;
    }

    public Integer getState() {
        // Holds 2 until set or filled from the JSON key state.
        return this.state;
    }

    /**
     * Filled from the JSON key times and kept as a String.
     */
    public String getTimes() {
        return this.times;
    }

    /**
     * Filled from the JSON key luckNum.
     */
    public String getWinngNumber() {
        return this.winngNumber;
    }

    public Integer getWinngUserBuyTimes() {
        // Has no initializer, so it stays null when neither set nor present in the JSON.
        return winngUserBuyTimes;
    }

    public String getWinngUserHeadImg() {
        // Adds the user image base on each call, so "u.png" becomes that base plus "u.png"; a null
        // name gives the base plus "null", and setWinngUserHeadImg expects the bare name.
        return "http://media.example/images/user/" + winngUserHeadImg;
    }

    public Integer getWinngUserId() {
        return this.winngUserId;
    }

    public String getWinngUserIdentity() {
        return winngUserIdentity;
    }

    public String getWinngUserName() {
        return this.winngUserName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setWinngNumber(String winngNumber) {
        this.winngNumber = winngNumber;
    }

    public void setWinngUserBuyTimes(Integer winngUserBuyTimes) {
        this.winngUserBuyTimes = winngUserBuyTimes;
    }

    public void setWinngUserHeadImg(String winngUserHeadImg) {
        this.winngUserHeadImg = winngUserHeadImg;
    }

    public void setWinngUserId(Integer winngUserId) {
        this.winngUserId = winngUserId;
    }

    public void setWinngUserIdentity(String winngUserIdentity) {
        this.winngUserIdentity = winngUserIdentity;
    }

    public void setWinngUserName(String winngUserName) {
        this.winngUserName = winngUserName;
    }

}
