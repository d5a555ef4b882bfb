/*
 * Immutable event carrying the id of one period (GoodsTimes) and its new purchase count. The id is
 * boxed and may be null; times is a plain int.
 */
package com.alnelin.townlife.eventbus.events;

/**
 * 清单中某一期的购买次数改变了
 */
public class BuyTimesChangedEvent {

    private Integer goodsTimesId;

    private int times;

    public BuyTimesChangedEvent(Integer goodsTimesId, int times) {
        this.goodsTimesId = goodsTimesId;
        this.times = times;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public int getTimes() {
        return times;
    }
}
