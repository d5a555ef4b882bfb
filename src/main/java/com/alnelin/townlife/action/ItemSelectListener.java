/*
 * One callback for a selectable list item, given the clicked View.
 */
package com.alnelin.townlife.action;

import android.view.View;

/**
 * 选择列表项监听接口
 */
public interface ItemSelectListener {

    void onItemClick(View view);
}
