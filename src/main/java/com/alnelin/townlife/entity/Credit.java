/*
 * Gson-filled record of one points entry: its ID, the time it was obtained, a description, the
 * points and an amount, all read and written through plain getters and setters.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 积分
 */
public class Credit {

    /**
     * ID
     */
    @SerializedName("id")
    private Integer id;

    /**
     * 获取时间
     */
    @SerializedName("abtainTime")
    private Date obtainTime;

    /**
     * 描述
     */
    @SerializedName("descr")
    private String descr;

    /**
     * 积分数
     */
    @SerializedName("jifen")
    private Integer credit = 0;

    /**
     * 数额
     */
    @SerializedName("amount")
    private Integer amount;

    public Integer getAmount() {
        return amount;
    }

    /**
     * Starts at 0 from the field initializer, so it reads 0 rather than null when the field is
     * never assigned.
     */
    public Integer getCredit() {
        return credit;
    }

    public String getDescr() {
        return descr;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Filled from the JSON key "abtainTime", spelled as it stands there.
     */
    public Date getObtainTime() {
        return obtainTime;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setObtainTime(Date obtainTime) {
        this.obtainTime = obtainTime;
    }
}
