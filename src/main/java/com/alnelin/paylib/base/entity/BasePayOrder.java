package com.alnelin.paylib.base.entity;

import java.io.Serializable;

/**
 * 支付订单：outTradeNo is the number later result queries use.
 */
public class BasePayOrder implements Serializable {

    /**
     * There is no setter; getOutTradeNo returns null until the field is filled some other way.
     */
    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
