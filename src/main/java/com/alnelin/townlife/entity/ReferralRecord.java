/*
 * Holds one referral entry as parsed by Gson: a nickname, a mobile number and a referral time,
 * each read from the JSON key of the same name. There is no logic beyond the accessors.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReferralRecord {
    @SerializedName("nickName")
    private String nickName;

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("referralTime")
    private Date referralTime;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public Date getReferralTime() {
        return referralTime;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReferralTime(Date referralTime) {
        this.referralTime = referralTime;
    }
}
