/*
 * Single callback for a goods-times list row, receiving the clicked View.
 */
package com.alnelin.townlife.action;

import android.view.View;

/**
 * 商品一期的列表点击事件接口
 */
public interface GoodsTimesItemClickListener {
    void onGoodsTimesItemClick(View view);
}
