package com.alnelin.townlife.action;

import android.view.View;

/**
 * 商品选取列表项监听接口
 */
public interface AddToListListener {
    //列表项点击
    void onItemClick(View view);
    //套加购物车按钮点击
    void onAddToListClick(View view);
}
