package com.alnelin.townlife.action;

import android.view.View;

/**
 * 编辑地址页面事件接口
 */
public interface AddressListener {
    //编辑地址
    void onEditAddress(View view);

    //地址item点击
    void onItemClick(View view);
}
