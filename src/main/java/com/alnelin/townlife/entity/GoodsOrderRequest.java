package com.alnelin.townlife.entity;

import com.alnelin.paylib.base.entity.OrderRequest;

/**
 * 订单支付请求
 */
public class GoodsOrderRequest extends OrderRequest {
}
