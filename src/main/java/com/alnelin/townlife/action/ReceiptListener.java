package com.alnelin.townlife.action;

import android.view.View;

/**
 * 回执页面点击事件
 */
public interface ReceiptListener {

    //确认收货
    void confirmReceipt(View view);

    //晒单
    void shareGoods(View view);

    //确认地址
    void confirmAddress(View view);

}
