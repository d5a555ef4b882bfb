/*
 * Wraps a JSON payload that pairs a list of red envelopes, under the redPackList key, with a
 * referral code string. Gson fills both fields, and the class only exposes them.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RedEnvelopeListWithReferralCode {

    @SerializedName("redPackList")
    private ArrayList<RedEnvelope> list;

    @SerializedName("referralCode")
    private String referralCode;

    public ArrayList<RedEnvelope> getList() {
        return list;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setList(ArrayList<RedEnvelope> list) {
        this.list = list;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
