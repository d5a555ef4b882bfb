/*
 * Read-only order outcome with no setters, so a plain new instance reports false, 0 and null for
 * both objects until its fields are filled from outside these accessors.
 */
package com.alnelin.paylib.base.entity;

import java.io.Serializable;

/**
 * 下单结果：第三方支付时带支付订单和支付方式，否则（如余额支付）直接带支付结果
 */
public class CreateOrderResult implements Serializable {

    private boolean thirdParty;

    private int payWay;

    private BasePayOrder payOrder;

    private PayResult payResult;

    public boolean isThirdParty() {
        return thirdParty;
    }

    public int getPayWay() {
        return payWay;
    }

    public BasePayOrder getPayOrder() {
        return payOrder;
    }

    public PayResult getPayResult() {
        return payResult;
    }
}
