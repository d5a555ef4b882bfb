/*
 * PayResult subclass whose copy constructor and setPayResult copy only the description and goods
 * list from another PayResult.
 */
package com.alnelin.townlife.entity;

import com.alnelin.paylib.base.entity.PayResult;

/**
 * 支付结果
 */
public class GoodsPayResult extends PayResult {

	public GoodsPayResult() {
		super();
	}

	public GoodsPayResult(PayResult payResult) {
		setPayResult(payResult);
	}

	public void setPayResult(PayResult payResult) {
		setDescr(payResult.getDescr());
		setGoodsList(payResult.getGoodsList());
	}

}
