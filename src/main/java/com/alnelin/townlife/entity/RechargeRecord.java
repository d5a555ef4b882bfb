/*
 * Records one top-up: the amount, which starts at 0, the pay way code that PayWay.getPayWayName
 * turns into a name, and the time, which Gson reads from the payTimeStr key.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RechargeRecord {
    /**
     * 支付金额
     */
    private Integer money = 0;

    /**
     * 支付方式，取值见 PayWay
     */
    private int payWay;

    /**
     * 充值时间
     */
    @SerializedName("payTimeStr")
    private Date rechargeTime;

    public Integer getMoney() {
        return money;
    }

    public int getPayWay() {
        return payWay;
    }

    public Date getRechargeTime() {
        return rechargeTime;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setRechargeTime(Date rechargeTime) {
        this.rechargeTime = rechargeTime;
    }
}
