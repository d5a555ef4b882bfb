/*
 * Carries an account balance, starting at 0, and a list of red envelopes, bound by Gson to the
 * balance and redPacks keys.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额返回的json数据
 */
public class PayBalance {

    /**
     * 余额
     */
    @SerializedName("balance")
    Integer balance = 0;

    /**
     * 红包
     */
    @SerializedName("redPacks")
    List<RedEnvelope> redPackage;

    public Integer getBalance() {
        return balance;
    }

    /**
     * Never returns null: a missing list yields a new empty list on each call, so additions to
     * that list are not kept.
     */
    public List<RedEnvelope> getRedPackage() {
        return redPackage != null ? redPackage : new ArrayList<RedEnvelope>();
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setRedPackage(List<RedEnvelope> redPackage) {
        this.redPackage = redPackage;
    }
}
