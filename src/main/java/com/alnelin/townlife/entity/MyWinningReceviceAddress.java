/*
 * Holds the delivery details for a won prize: an address, a contact mobile number and a receiver's
 * name, each bound by Gson to the JSON key of the same name. MyWinningRecordDetail carries one
 * under its receiveAddress key, and this class only stores and returns the values.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 我的中奖记录 - 领取地址
 */
public class MyWinningReceviceAddress {

    /**
     * 地址
     */
    @SerializedName("address")
    String address;

    /**
     * 手机号码
     */
    @SerializedName("mobileNo")
    String mobileNo;

    /**
     * 领取人
     */
    @SerializedName("receiver")
    String receiver;

    public String getAddress() {
        return address;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
