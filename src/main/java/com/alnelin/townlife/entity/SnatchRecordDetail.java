/*
 * Gson-mapped detail of one purchase in a goods round: when it was made, how many times were
 * bought and the numbers received. No field has a default, so any key missing from the JSON leaves
 * its field null.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class SnatchRecordDetail {

    @SerializedName("id")
    Integer id;
    @SerializedName("goodsTimesId")
    Integer goodsTimesId;
    @SerializedName("goodsName")
    String goodsName;
    /**
     * The goodsTimesName key is read as text into goodsTimesNo, as in SnatchRecord.
     */
    @SerializedName("goodsTimesName")
    String goodsTimesNo;
    @SerializedName("buyTimes")
    Integer buyTimes;
    /**
     * Held as a Date; the Gson instance that parses the JSON decides how the buyDate text is read.
     */
    @SerializedName("buyDate")
    Date buyDate;
    /**
     * The nums key fills buyNumber; the getter returns the stored list itself, not a copy.
     */
    @SerializedName("nums")
    List<String> buyNumber;


    public Date getBuyDate() {
        return buyDate;
    }

    public List<String> getBuyNumber() {
        return buyNumber;
    }

    public Integer getBuyTimes() {
        return buyTimes;
    }

    public String getGoodsName() {
        return goodsName;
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

    public void setBuyDate(Date buyDate) {
        this.buyDate = buyDate;
    }

    public void setBuyNumber(List<String> buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
}
