/*
 * Goods subclass built from another Goods by copying its buy times, goods name, times ID, times
 * name and nums.
 */
package com.alnelin.townlife.entity;

import com.alnelin.paylib.base.entity.Goods;

/**
 * 夺宝支付结果
 */
public class GoodsPayResultSnatch extends Goods {

	public GoodsPayResultSnatch(Goods goods) {
		setBuyTimes(goods.getBuyTimes());
		setGoodsName(goods.getGoodsName());
		setGoodsTimesId(goods.getGoodsTimesId());
		setGoodsTimesName(goods.getGoodsTimesName());
		setNums(goods.getNums());
	}
	

}
