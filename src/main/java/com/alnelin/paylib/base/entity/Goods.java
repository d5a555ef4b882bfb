/*
 * Serializable bean for one item in a pay result, with plain getters and setters that do no
 * checks.
 */
package com.alnelin.paylib.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 支付结果中的一件商品：购买的期次、次数和夺宝号码
 */
public class Goods implements Serializable {

    /**
     * Boxed, so an absent count stays null rather than 0, and unboxing that null throws
     * NullPointerException.
     */
    private Integer buyTimes;

    private String goodsName;

    /**
     * Boxed id, null until it is set.
     */
    private Integer goodsTimesId;

    private String goodsTimesName;

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getNums.
     */
    private List<String> nums;

    public Integer getBuyTimes() {
        return buyTimes;
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public void setGoodsTimesId(Integer goodsTimesId) {
        this.goodsTimesId = goodsTimesId;
    }

    public String getGoodsTimesName() {
        return goodsTimesName;
    }

    public void setGoodsTimesName(String goodsTimesName) {
        this.goodsTimesName = goodsTimesName;
    }

    public List<String> getNums() {
        return nums;
    }

    public void setNums(List<String> nums) {
        this.nums = nums;
    }
}
