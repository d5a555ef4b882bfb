/*
 * Models one winning record's detail as parsed by Gson: logistics, delivery address, prize info
 * and the ordered list of progress states. The record's current state number is not a field of its
 * own. It lives in the nested WinningGoodsTimes as winngState, so getState and setState both go
 * through goodsTimes. finishState walks the state list, closes the entry that matches a number and
 * makes the following entry current. It then copies that entry's number into goodsTimes, which
 * keeps the list and the state number in step.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的中奖记录 - 详情
 */
public class MyWinningRecordDetail implements Serializable {

    /**
     * 物流信息
     */
    @SerializedName("logistics")
    MyWinningLogistics logistics;

    /**
     * 领取的地址
     */
    @SerializedName("receiveAddress")
    MyWinningReceviceAddress receviceAddress;

    /**
     * 奖品信息
     */
    @SerializedName("goodsTimes")
    MyWinningRecordDetail.WinningGoodsTimes goodsTimes;

    /**
     * 中奖记录的状态
     */
    @SerializedName("goodsStates")
    List<MyWinningRecordState> winningRecordStates;

    /**
     * Creating goodsTimes here keeps getState and setState from dereferencing null on a freshly
     * built detail. It also starts the state at WinningGoodsTimes' default of 1.
     */
    public MyWinningRecordDetail() {
        goodsTimes = new WinningGoodsTimes();
        winningRecordStates = new ArrayList<>();
    }

    /**
     * Only the first entry whose state equals the argument is changed; with a null list or no
     * match nothing changes. For states 1 to 5 and finishState(2), entry 2 becomes finished and
     * not current and is stamped with the present time. Entry 3 becomes current, and getState()
     * then returns 3.
     */
    public void finishState(int state) {
        List<MyWinningRecordState> recordStates = getWinningRecordStates();
        if (null != recordStates) {
            for (int i = 0; i < recordStates.size(); i++) {
                MyWinningRecordState recordState = recordStates.get(i);
                if (recordState.getState().equals(state)) {
                    recordState.setIsCurrState(false);
                    recordState.setIsFinish(true);
                    recordState.setTime(new Date());
                    // 设置下一项为当前状态
                    if (i < recordStates.size() - 1) {
                        recordState = recordStates.get(i + 1);
                        recordState.setIsCurrState(true);
                    }
                    // If the finished entry was the last one, recordState still points at it, so
                    // the stored state stays at the given number.
                    setState(recordState.getState());
                    break;
                }
            }
        }
    }

    public GoodsTimes getGoodsTimes() {
        return goodsTimes;
    }

    public MyWinningLogistics getLogistics() {
        return logistics;
    }

    public MyWinningReceviceAddress getReceviceAddress() {
        return receviceAddress;
    }

    public Integer getState() {
        return goodsTimes.getWinngState();
    }

    /**
     * Returns the first entry whose state matches, or null for a null or empty list or when none
     * matches.
     */
    public MyWinningRecordState getStateItem(int state) {
        List<MyWinningRecordState> items = getWinningRecordStates();
        if (null != items && items.size() > 0) {
            for (MyWinningRecordState item : items) {
                if (item.getState().equals(state)) {
                    return item;
                }
            }
        }
        return null;
    }

    public List<MyWinningRecordState> getWinningRecordStates() {
        return winningRecordStates;
    }

    public void setGoodsTimes(WinningGoodsTimes goodsTimes) {
        this.goodsTimes = goodsTimes;
    }

    public void setLogistics(MyWinningLogistics logistics) {
        this.logistics = logistics;
    }

    public void setReceviceAddress(MyWinningReceviceAddress receviceAddress) {
        this.receviceAddress = receviceAddress;
    }

    public void setState(Integer state) {
        goodsTimes.setWinngState(state);
    }

    public void setWinningRecordStates(List<MyWinningRecordState> winningRecordStates) {
        this.winningRecordStates = winningRecordStates;
    }

    /**
     * Holds the prize fields in its own id, timesNo and winngState, overriding GoodsTimes'
     * accessors for the first two. winngState starts at 1.
     */
    class WinningGoodsTimes extends GoodsTimes {
        @SerializedName("goodsTimesId")
        private Integer id;
        @SerializedName("goodsTimesName")
        private String timesNo;
        @SerializedName("winngState")
        Integer winngState = 1;

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public String getTimesNo() {
            return timesNo;
        }

        public Integer getWinngState() {
            return winngState;
        }

        @Override
        public void setId(Integer id) {
            this.id = id;
        }

        @Override
        public void setTimesNo(String timesNo) {
            this.timesNo = timesNo;
        }

        public void setWinngState(Integer winngState) {
            this.winngState = winngState;
        }
    }
}
