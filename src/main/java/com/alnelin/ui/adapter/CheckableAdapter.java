/*
 * List adapter whose item views are built by subclasses, while the checked state always comes from
 * the AbsListView's own checked-item record.
 */
package com.alnelin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加监听Checked状态改变的适配器
 */
public abstract class CheckableAdapter<T> extends ListDataAdapter<T> {
    AbsListView mListView;

    public CheckableAdapter(Context context, AbsListView listView) {
        this(context, new ArrayList<T>(), listView);
    }

    public CheckableAdapter(Context context, List<T> data, AbsListView listView) {
        super(context, data);
        this.mListView = listView;
    }

    public abstract View getCheckableView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getCheckableView(position, convertView, parent);
        // Read on every getView, so a recycled convertView never keeps the previous row's check
        // mark.
        boolean isChecked = mListView.isItemChecked(position);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(isChecked);
        }
        // Called for every view, Checkable or not, so subclasses can show the state on any kind of
        // item view.
        setChecked(view, isChecked);

        return view;
    }

    public abstract void setChecked(View itemView, boolean isChecked);

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
