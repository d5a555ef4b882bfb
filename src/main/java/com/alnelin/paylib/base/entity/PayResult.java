/*
 * Serializable pay outcome holding a description and the bought Goods; the setter keeps the given
 * list itself, and both fields stay null until set.
 */
package com.alnelin.paylib.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 支付结果：描述和买到的商品
 */
public class PayResult implements Serializable {

    private String descr;

    private List<Goods> goodsList;

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }
}
