/*
 * One item-click callback for list rows, receiving the clicked View.
 */
package com.alnelin.townlife.action;

import android.view.View;

/**
 * 列表点击事件接口
 */
public interface ListItemClickListener {
    void onItemClick(View view);
}
