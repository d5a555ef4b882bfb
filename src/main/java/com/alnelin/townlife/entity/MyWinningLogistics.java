/*
 * Shipping details for a winning record, filled by Gson: carrier name and tracking number. It is
 * Serializable so it can be passed between components. The fields are package-private.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 我的中奖记录 - 物流信息
 */
public class MyWinningLogistics implements Serializable {

    /**
     * 物流公司
     */
    @SerializedName("logisticsName")
    String logisticsName;

    /**
     * 物流单号
     */
    @SerializedName("logisticsNo")
    String logisticsNo;

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }
}
