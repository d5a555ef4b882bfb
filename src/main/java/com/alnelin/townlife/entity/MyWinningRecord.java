/*
 * Winning record filled by Gson, pairing a state code with the prize's GoodsTimes. The state is a
 * boxed Integer, so it stays null when the JSON has no state key.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 我的中奖记录
 */
public class MyWinningRecord {

    /**
     * 中奖记录的状态，1到5，见MyWinningRecordState
     */
    @SerializedName("state")
    private Integer state;

    /**
     * 奖品信息
     */
    @SerializedName("goodsTimes")
    private GoodsTimes goodsTimes;

    public GoodsTimes getGoodsTimes() {
        return goodsTimes;
    }

    public Integer getState() {
        return state;
    }
}
