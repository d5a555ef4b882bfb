/*
 * One GoodsTimes record as filled by Gson: total and bought counts, a state from 1 to 3, open and
 * server times, winner details, the user's own numbers, and image and page paths. Path getters add
 * a fixed base to the stored relative value, while getNeed, getIsTakePartIn,
 * getDurationUntilOpenTime and isRevoke derive values from the counts, times and state.
 * setGoodsTimesResult overwrites the draw and winner fields from a GoodsTimesResult, and
 * getStateName turns a state into a string resource through the application context.
 */
package com.alnelin.townlife.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.R;
import com.alnelin.util.ListUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 商品期号
 */
public class GoodsTimes implements Serializable {

    /**
     * 商品期号ID
     */
    @SerializedName("id")
    Integer id;

    /**
     * 创建时间
     */
    @SerializedName("createTimeStr")
    Date createTime;

    /**
     * 商品期号
     */
    @SerializedName("times")
    String timesNo;

    /**
     * 总需人次
     */
    @SerializedName("totalTimes")
    Integer totalTimes = 0;

    /**
     * 夺宝人次
     */
    @SerializedName("totalBuyTimes")
    Integer buyTimes = 0;

    /**
     * 单期商品编号
     */
    @SerializedName("goodsId")
    Integer goodsId;

    /**
     * 单期商品名称
     */
    @SerializedName("goodsName")
    String goodsName;

    /**
     * 中奖号码
     */
    @SerializedName("luckNum")
    String winngNo;

    /**
     * 期号备注
     */
    @SerializedName("goodsTip")
    String goodsTip;

    /**
     * 开奖时间
     */
    @SerializedName("openTimeStr")
    Date openTime;

    /**
     * 服务器当前时间
     */
    @SerializedName("currentTimeStr")
    Date serverTime;

    /**
     * 备注图片
     */
    @SerializedName("thumbnail")
    String thumbnail;

    /**
     * 期号状态： 1: 夺宝中 2: 等待开奖 3: 已经开奖
     */
    @SerializedName("state")
    Integer state = 1;

    /**
     * 是否十元商品
     */
    @SerializedName("isTenYuan")
    Boolean isTenYuan = false;

    /**
     * 进度
     */
    @SerializedName("snatchProgress")
    Integer progress = 0;

    /**
     * 夺宝数量
     */
    @SerializedName("userBuyTimes")
    Integer myBuyTime = 0;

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
     * 中奖用户账户
     */
    @SerializedName("winngUserIdentity")
    String winnerUserName;

    /**
     * 中奖用户地址
     */
    String winnerAddress;

    /**
     * 中奖者计算详情页面地址
     */
    @SerializedName("computeDetailUri")
    String computeDetailUri;

    /**
     * 商品详情介绍（富文本）地址
     */
    @SerializedName("detailsHtmlUrl")
    String detailsHtmlUrl;

    /**
     * 是否有往期商品
     */
    @SerializedName("hasLastGoodsTimes")
    Boolean hasLastGoodsTimes;

    /**
     * 用户的夺宝号码
     */
    @SerializedName("userNums")
    List<String> mySnatchRecordNumbers;

    /**
     * 轮播图
     */
    @SerializedName("topSwitchImages")
    List<String> topSwitchImages;

    /**
     * 是否可以获取中奖者的时时彩号码
     */
    @SerializedName("canGetCqsscno")
    Boolean canGetCqsscno = false;

    /**
     * 获取状态名称
     */
    public static String getStateName(int state) {
        // Needs MyApplication's context to be available; 1, 2 and 3 map to the progress, waiting
        // and complete strings, and any other value returns null.
        Context context = MyApplication.getContext();
        switch (state) {
            case 1:
                return context.getString(R.string.goodstimes_state_progress);

            case 2:
                return context.getString(R.string.goodstimes_state_watting);

            case 3:
                return context.getString(R.string.goodstimes_state_complete);

            default:
                return null;
        }
    }

    public Integer getBuyTimes() {
        return this.buyTimes;
    }

    public Boolean getCanGetCqsscno() {
        return canGetCqsscno;
    }

    /**
     * Prefixes the goodsTimes page base to the stored value, so setComputeDetailUri expects only
     * the relative part.
     */
    public String getComputeDetailUri() {
        return "http://media.example/page/goodsTimes/" + computeDetailUri;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Prefixes the goods page base; after setGoodsTimesResult the stored value is the result's
     * detailsHtmlUrl, which GoodsTimesResult reads from the JSON key computeDetailUri.
     */
    public String getDetailsHtmlUrl() {
        return "http://media.example/page/goods/" + detailsHtmlUrl;
    }

    /**
     * 获取距离开奖的延时（毫秒）
     */
    public long getDurationUntilOpenTime() {
        // Measures against the server's time snapshot, not the device clock, so the answer is the
        // delay as of when serverTime was taken; it returns 0 if either time is missing.
        if (this.openTime == null || getServerTime() == null)
            return 0;
        // For example, openTime 10:00:05 and serverTime 10:00:00 give 5000; once openTime has
        // passed the difference is negative and the max below turns it into 0.
        long datetime = this.openTime.getTime() - getServerTime().getTime();
        return (int) Math.max(0L, datetime);
    }

    public Integer getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsTip() {
        return this.goodsTip;
    }

    public Boolean getHasLastGoodsTimes() {
        return hasLastGoodsTimes;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsTakePartIn() {
        // True only for a non-null count above 0; null or 0 means the user bought no times in this
        // one.
        return getMyBuyTime() != null && getMyBuyTime() > 0;
    }

    public Boolean getIsTenYuan() {
        return this.isTenYuan;
    }

    public Integer getMyBuyTime() {
        return this.myBuyTime;
    }

    public List<String> getMySnatchRecordNumbers() {
        return mySnatchRecordNumbers;
    }

    public Integer getNeed() {
        // Remaining times, e.g. totalTimes 100 and buyTimes 37 give 63; both must be non-null,
        // since unboxing a null throws NullPointerException.
        return getTotalTimes() - getBuyTimes();
    }

    public Date getOpenTime() {
        return this.openTime;
    }

    public Integer getProgress() {
        return progress;
    }

    public Date getServerTime() {
        return this.serverTime;
    }

    public Integer getState() {
        return this.state;
    }

    public String getStateString() {
        // getState is unboxed to int here, so a null state throws NullPointerException, and an
        // unknown state yields null.
        return getStateName(getState());
    }

    public String getThumbnail() {
        // Values containing "http" are returned as they are; others get the goods image base, so
        // "a.jpg" becomes that base plus "a.jpg" and null becomes the base plus "null".
        return (this.thumbnail != null && this.thumbnail.contains("http")) ? this.thumbnail : ("http://media.example/images/goods/" + thumbnail);
    }

    public String getTimesNo() {
        return this.timesNo;
    }

    public List<String> getTopSwitchImages() {
        // Hands the stored list and the goods image base to ListUtils.addPrefix and returns what
        // it gives back.
        return ListUtils.addPrefix(this.topSwitchImages, "http://media.example/images/goods/");
    }

    public Integer getTotalTimes() {
        return this.totalTimes;
    }

    public String getWinnerAddress() {
        return this.winnerAddress;
    }

    public String getWinnerAvater() {
        // Adds the user image base on each call; setWinnerAvater and setGoodsTimesResult store
        // only the bare name.
        return "http://media.example/images/user/" + winnerAvater;
    }

    public Integer getWinnerBuyTimes() {
        return this.winnerBuyTimes;
    }

    public Integer getWinnerId() {
        // Holds -1 until set or filled from the JSON key winngUserId.
        return this.winnerId;
    }

    public String getWinnerNickName() {
        return this.winnerNickName;
    }

    public String getWinnerUserName() {
        return this.winnerUserName;
    }

    public String getWinngNo() {
        return this.winngNo;
    }

    public boolean isRevoke() {
        // True when the state is past 1 and hasLastGoodsTimes is false, e.g. state 3 with false
        // gives true. With state 1 the second test is skipped, but for a higher state a null
        // hasLastGoodsTimes throws on unboxing.
        return getState() > 1 && !getHasLastGoodsTimes();
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setCanGetCqsscno(Boolean canGetCqsscno) {
        this.canGetCqsscno = canGetCqsscno;
    }

    public void setComputeDetailUri(String computeDetailUri) {
        this.computeDetailUri = computeDetailUri;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDetailsHtmlUrl(String detailsHtmlUrl) {
        this.detailsHtmlUrl = detailsHtmlUrl;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Copies state, open time, winner buy times, winning number, winner avatar, ID, nickname, user
     * name and the details address from the result. Other fields, serverTime and the bought counts
     * among them, keep their values, so getDurationUntilOpenTime then pairs the new openTime with
     * the old serverTime.
     */
    public void setGoodsTimesResult(GoodsTimesResult result) {
        setState(result.getState());
        setOpenTime(result.getOpenTime());
        setWinnerBuyTimes(result.getWinnerBuyTimes());
        setWinngNo(result.getWinngNo());
        // The result returns the bare avatar name, so getWinnerAvater adds the base only once.
        setWinnerAvater(result.getWinnerAvater());
        setWinnerId(result.getWinnerId());
        setWinnerNickName(result.getWinnerNickName());
        setWinnerUserName(result.getWinnerUserName());
        setDetailsHtmlUrl(result.getDetailsHtmlUrl());
    }

    public void setGoodsTip(String goodsTip) {
        this.goodsTip = goodsTip;
    }

    public void setHasLastGoodsTimes(Boolean hasLastGoodsTimes) {
        this.hasLastGoodsTimes = hasLastGoodsTimes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsTenYuan(Boolean isTenYuan) {
        this.isTenYuan = isTenYuan;
    }

    public void setMyBuyTime(Integer myBuyTime) {
        this.myBuyTime = myBuyTime;
    }

    public void setMySnatchRecordNumbers(List<String> mySnatchRecordNumbers) {
        this.mySnatchRecordNumbers = mySnatchRecordNumbers;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    /**
     * Stored as given from the JSON key snatchProgress; nothing here derives it from the counts.
     */
    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimesNo(String timesNo) {
        this.timesNo = timesNo;
    }

    public void setTopSwitchImages(List<String> topSwitchImages) {
        this.topSwitchImages = topSwitchImages;
    }

    public void setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setWinnerAddress(String winnerAddress) {
        this.winnerAddress = winnerAddress;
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
