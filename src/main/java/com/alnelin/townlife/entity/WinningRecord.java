/*
 * Gson-mapped draw result of one goods round: the winner, the winning number, the open time and
 * the counts. getGoodsTimes turns the record into a GoodsTimes. Counts default to 0 and ids to -1
 * when the JSON lacks them.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class WinningRecord implements Serializable {
    /**
     * Here the JSON id is the round's id, not a record id of its own.
     */
    @SerializedName("id")
    Integer goodsTimesId = -1;
    @SerializedName("goodsName")
    String goodsName;
    @SerializedName("luckNum")
    String winngNo;
    /**
     * The times key is read as text into goodsTimesNo and passed on as the round number by
     * obtainGoodsTimes.
     */
    @SerializedName("times")
    String goodsTimesNo;
    @SerializedName("openTimeStr")
    Date openTime;
    @SerializedName("buyTimes")
    Integer buyTimes = 0;
    @SerializedName("winngUserId")
    Integer winnerId = -1;
    @SerializedName("winngUserName")
    String winnerName;
    @SerializedName("winngUserBuyTimes")
    Integer winnerBuyTimes = 0; // 获奖者购买次数

    @SerializedName("totalTimes")
    Integer totalTimes = 0;
    @SerializedName("totalBuyTimes")
    Integer totalBuyTimes = 0;
    @SerializedName("thumbnail")
    String goodsThumbnail;

    /**
     * Copies eight fields into a new GoodsTimes; buyTimes, totalBuyTimes, winnerId and winnerName
     * are not copied, so the result carries whatever GoodsTimes starts with for those.
     */
    private GoodsTimes obtainGoodsTimes() {
        GoodsTimes goodsTimes = new GoodsTimes();
        goodsTimes.setId(getGoodsTimesId());
        goodsTimes.setGoodsName(getGoodsName());
        goodsTimes.setWinnerBuyTimes(getWinnerBuyTimes());
        goodsTimes.setWinngNo(getWinngNo());
        goodsTimes.setTimesNo(getGoodsTimesNo());
        goodsTimes.setOpenTime(getOpenTime());
        // Passes the bare file name, not the prefixed value that getGoodsThumbnail returns.
        goodsTimes.setThumbnail(goodsThumbnail);
        goodsTimes.setTotalTimes(getTotalTimes());

        return goodsTimes;
    }

    public Integer getBuyTimes() {
        return buyTimes;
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

    /**
     * Builds a new GoodsTimes on every call, so changes made to the result do not come back into
     * this record.
     */
    public GoodsTimes getGoodsTimes() {
        return obtainGoodsTimes();
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public String getGoodsTimesNo() {
        return goodsTimesNo;
    }

    public Date getOpenTime() {
        return openTime;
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
