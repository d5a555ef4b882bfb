/*
 * Represents one step of a winning record's progress: its number, whether it is finished or
 * current, and when it finished. Step numbers 1 to 5 map to display names built from string
 * resources. The name table is filled on the first call to getStateString and reused on later
 * calls, so the strings are read only once.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.R;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyWinningRecordState implements Serializable {

    /**
     * Null until the first getStateString call fills it, and shared by every instance.
     */
    static Map<Integer, String> mNames = null;

    @SerializedName("goodsStateId")
    Integer goodsStateId;

    /**
     * 中奖记录的 1-5 的状态
     */
    @SerializedName("state")
    Integer state = 1;

    /**
     * 该状态是否完成状态
     */
    @SerializedName("isFinish")
    Boolean isFinish = false;

    /**
     * 该状态是否当前状态
     */
    @SerializedName("isCurrState")
    Boolean isCurrState = false;

    /**
     * 状态完成的时间
     */
    @SerializedName("finishTimeStr")
    Date time;

    public MyWinningRecordState() {
    }

    /**
     * Builds a step locally; isFinish and isCurrState keep their false defaults.
     */
    public MyWinningRecordState(int state, Date time) {
        this.state = state;
        this.time = time;
    }

    /**
     * Any number outside 1 to 5 returns null, since the map holds no other keys.
     */
    public static String getStateString(int state) {
        if (null == mNames) {
            mNames = new HashMap<Integer, String>();
            mNames.put(1, MyApplication.a().getString(R.string.winning_state_get_goods));
            mNames.put(2, MyApplication.a().getString(R.string.winning_state_confirm_address));
            mNames.put(3, MyApplication.a().getString(R.string.winning_state_sending));
            mNames.put(4, MyApplication.a().getString(R.string.winning_state_confirm_receipt));
            mNames.put(5, MyApplication.a().getString(R.string.winning_state_get_complate));
        }
        return mNames.get(state);
    }

    public Integer getGoodsStateId() {
        return goodsStateId;
    }

    public Boolean getIsCurrState() {
        return isCurrState;
    }

    public Boolean getIsFinish() {
        return isFinish;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Looks up this step's own number in the shared name table.
     */
    public String getStateString() {
        return getStateString(state);
    }

    public Date getTime() {
        return time;
    }

    public void setGoodsStateId(Integer goodsStateId) {
        this.goodsStateId = goodsStateId;
    }

    public void setIsCurrState(Boolean isCurrState) {
        this.isCurrState = isCurrState;
    }

    public void setIsFinish(Boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
