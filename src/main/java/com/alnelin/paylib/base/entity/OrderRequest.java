package com.alnelin.paylib.base.entity;

import java.io.Serializable;

/**
 * 下单请求基类
 */
public class OrderRequest implements Serializable {
}
