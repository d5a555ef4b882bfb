package com.alnelin.ui.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项 实现类
 *
 */
class ItemHolder {
    /**
     * 选中状态
     */
    public boolean selected;

    /**
     * 数据标记
     */
    public Object tag;

    /**
     * 内容视图
     */
    public View view;

    /**
     * 父布局
     */
    public ViewGroup parent;
}
