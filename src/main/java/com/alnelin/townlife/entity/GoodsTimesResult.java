/*
 * Gson-filled draw result: open time, winning number, winner ID, buy times, avatar, nickname and
 * account, a details address, a state and a flag. Unlike GoodsTimes, its getters return stored
 * values with no base path added; GoodsTimes.setGoodsTimesResult copies most of them into a
 * GoodsTimes, whose own getters then add the prefixes.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 开奖结果
 */
public class GoodsTimesResult {

    /**
     * 开奖时间
     */
    @SerializedName("openTimeStr")
    Date openTime;

    /**
     * 中奖号码
     */
    @SerializedName("luckNum")
    String winngNo;

    /**
     * 中奖用户id
     */
    @SerializedName("winngUserId")
    Integer winnerId = -1;

    /**
     * 中奖用户夺宝次数
     */
    @SerializedName("winngUserBuyTimes")
    Integer winnerBuyTimes = 0;

    /**
     * 中奖用户头像
     */
    @SerializedName("winngUserHeadImg")
    String winnerAvater;

    /**
     * 中奖用户昵称
     */
    @SerializedName("winngUserName")
    String winnerNickName;

    /**
     * 中奖用户帐号
     */
    @SerializedName("winngUserIdentity")
    String winnerUserName;

    /**
     * 计算详情页面地址
     */
    @SerializedName("computeDetailUri")
    String detailsHtmlUrl;

    /**
     * 状态，默认为2
     */
    @SerializedName("state")
    Integer state = 2;

    /**
     * 是否可以获取中奖者的时时彩号码
     */
    @SerializedName("canGetCqsscno")
    Boolean canGetCqsscno = false;

    public Boolean getCanGetCqsscno() {
        // Holds false until set or given in the JSON.
        return canGetCqsscno;
    }

    public String getDetailsHtmlUrl() {
        // Filled from the JSON key computeDetailUri, not detailsHtmlUrl, and returned as the bare
        // relative value.
        return detailsHtmlUrl;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public Integer getState() {
        // Holds 2 unless set or given in the JSON; GoodsTimes.getStateName maps 2 to its waiting
        // string.
        return state;
    }

    public String getWinnerAvater() {
        // Returns the bare avatar name; the base path is added only by GoodsTimes.getWinnerAvater
        // after copying.
        return winnerAvater;
    }

    public Integer getWinnerBuyTimes() {
        return winnerBuyTimes;
    }

    public Integer getWinnerId() {
        // Holds -1 until set or read from the JSON key winngUserId.
        return winnerId;
    }

    public String getWinnerNickName() {
        return winnerNickName;
    }

    public String getWinnerUserName() {
        return winnerUserName;
    }

    public String getWinngNo() {
        return winngNo;
    }

    public void setCanGetCqsscno(Boolean canGetCqsscno) {
        this.canGetCqsscno = canGetCqsscno;
    }

    public void setDetailsHtmlUrl(String detailsHtmlUrl) {
        this.detailsHtmlUrl = detailsHtmlUrl;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setWinnerAvater(String winnerAvater) {
        this.winnerAvater = winnerAvater;
    }

    public void setWinnerBuyTimes(Integer winnerBuyTimes) {
        this.winnerBuyTimes = winnerBuyTimes;
    }

    public void setWinnerId(Integer winnerId) {
        this.winnerId = winnerId;
    }

    public void setWinnerNickName(String winnerNickName) {
        this.winnerNickName = winnerNickName;
    }

    public void setWinnerUserName(String winnerUserName) {
        this.winnerUserName = winnerUserName;
    }

    public void setWinngNo(String winngNo) {
        this.winngNo = winngNo;
    }
}
