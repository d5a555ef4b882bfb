/*
 * Gson-filled entry of one snatch: when it was made, how many times were bought, which goods times
 * it belongs to, and the buyer's ID, nickname, avatar and IP. Most getters return stored values;
 * only the avatar getter builds a full address from the stored file name.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 夺宝记录
 */
public class GoodsSnatchRecord {

    /**
     * 夺宝时间
     */
    @SerializedName("snatchTimeStr")
    Date buyDate;

    /**
     * 夺宝次数
     */
    @SerializedName("buyTimes")
    Integer buyTimes;

    /**
     * 商品期号ID
     */
    @SerializedName("goodsTimesId")
    Integer goodsTimesId;

    /**
     * 记录ID
     */
    @SerializedName("id")
    Integer id;

    /**
     * IP
     */
    String ip;

    /**
     * 呢称
     */
    @SerializedName("userNickName")
    String userNickName;

    /**
     * 头像
     */
    @SerializedName("userHeadImg")
    String userAvater;

    /**
     * 用户ID
     */
    @SerializedName("userId")
    Integer userId;

    /**
     * Filled from the JSON key snatchTimeStr.
     */
    public Date getBuyDate() {
        return this.buyDate;
    }

    public Integer getBuyTimes() {
        return this.buyTimes;
    }

    public Integer getGoodsTimesId() {
        return this.goodsTimesId;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * ip has no SerializedName, so Gson matches it by the field name itself.
     */
    public String getIp() {
        return this.ip;
    }

    /**
     * Adds the user image base path on every call, so passing this result back into setUserAvater
     * would add the base twice.
     */
    public String getUserAvater() {
        return "http://media.example/images/user/" + userAvater;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public String getUserNickName() {
        return this.userNickName;
    }

    public void setBuyDate(Date buyDate) {
        this.buyDate = buyDate;
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setGoodsTimesId(Integer goodsTimesId) {
        this.goodsTimesId = goodsTimesId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserAvater(String userAvater) {
        this.userAvater = userAvater;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

}
