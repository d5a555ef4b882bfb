/*
 * Gson-mapped record of a user's entry in one goods round. Fields start at defaults (-1 for ids, 0
 * for counts, false for flags, 1 for state), and these remain when the JSON lacks a key, since
 * Gson builds the object through its no-argument constructor. getNeedTimes and getProgress derive
 * the remaining count and the percent sold from totalTimes and totalBuyTimes.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class SnatchRecord implements Serializable {

    @SerializedName("snatchRecordId")
    Integer id = -1;
    @SerializedName("goodsTimesId")
    Integer goodsTimesId = -1;
    /**
     * The JSON state key lands in goodTimesState.
     */
    @SerializedName("state")
    Integer goodTimesState = 1;
    @SerializedName("goodsName")
    String goodsName;
    /**
     * The goodsTimesName key is read as text into goodsTimesNo.
     */
    @SerializedName("goodsTimesName")
    String goodsTimesNo;
    @SerializedName("luckNum")
    String winngNo;
    @SerializedName("openTimeStr")
    Date openTime;
    @SerializedName("buyTimes")
    Integer buyTimes = 0;
    @SerializedName("winngUserId")
    Integer winnerId = -1;
    @SerializedName("winngUserName")
    String winnerName;
    @SerializedName("winngUserBuyTimes")
    Integer winnerBuyTimes = 0;
    @SerializedName("totalTimes")
    Integer totalTimes = 0;
    @SerializedName("totalBuyTimes")
    Integer totalBuyTimes = 0;
    @SerializedName("isTenYuan")
    Boolean isTenYuan = false;
    @SerializedName("thumbnail")
    String goodsThumbnail;
    /**
     * No annotation, so Gson binds it to an isMyself key if present; otherwise it stays false.
     */
    Boolean isMyself = false;

    public Integer getBuyTimes() {
        return buyTimes;
    }

    public Integer getGoodTimesState() {
        return goodTimesState;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Joins the stored file name to the goods image folder on each call.
     */
    public String getGoodsThumbnail() {
        return "http://media.example/images/goods/" + goodsThumbnail;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public String getGoodsTimesNo() {
        return goodsTimesNo;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsMyself() {
        return isMyself;
    }

    public Boolean getIsTenYuan() {
        return isTenYuan;
    }

    /**
     * Remaining count: totalTimes 120 and totalBuyTimes 37 give 83, and a null on either side
     * gives 0. The result is not clamped, so more bought than the total gives a negative number.
     */
    public Integer getNeedTimes() {
        if (getTotalTimes() == null || getTotalBuyTimes() == null)
            return 0;

        return getTotalTimes() - getTotalBuyTimes();
    }

    public Date getOpenTime() {
        return openTime;
    }

    /**
     * 获取进度
     */
    public Integer getProgress() {
        // A zero total returns 0 before the division, and a null count returns 0 instead of being
        // unboxed.
        if (totalTimes == null || totalTimes == 0 || getTotalBuyTimes() == null)
            return 0;

        // The float cast keeps the fraction: 37 of 120 is 0.3083, times 100 is 30.83, truncated to
        // 30. Integer division would give 0 for any partly sold round.
        return (int) (((float) getTotalBuyTimes() / totalTimes) * 100);
    }

    public Integer getTotalBuyTimes() {
        return totalBuyTimes;
    }

    public Integer getTotalTimes() {
        return totalTimes;
    }

    public Integer getWinnerBuyTimes() {
        return winnerBuyTimes;
    }

    public Integer getWinnerId() {
        return winnerId;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public String getWinngNo() {
        return winngNo;
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    /**
     * 商品期数当前状态
     */
    public void setGoodTimesState(Integer state) {
        this.goodTimesState = state;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumbnail(String goodsThumbnail) {
        this.goodsThumbnail = goodsThumbnail;
    }

    public void setGoodsTimesId(Integer goodsTimesId) {
        this.goodsTimesId = goodsTimesId;
    }

    public void setGoodsTimesNo(String goodsTimesNo) {
        this.goodsTimesNo = goodsTimesNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsMyself(Boolean myself) {
        isMyself = myself;
    }

    public void setIsTenYuan(Boolean tenYuan) {
        isTenYuan = tenYuan;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setTotalBuyTimes(Integer totalBuyTimes) {
        this.totalBuyTimes = totalBuyTimes;
    }

    public void setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setWinnerBuyTimes(Integer winnerBuyTimes) {
        this.winnerBuyTimes = winnerBuyTimes;
    }

    public void setWinnerId(Integer winnerId) {
        this.winnerId = winnerId;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }

    public void setWinngNo(String winngNo) {
        this.winngNo = winngNo;
    }
}
