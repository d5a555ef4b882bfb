/*
 * Snatch-record list adapter for one category tab of MySnatchRecordActivity. loadPages binds a new
 * SnatchRecordPageCallback to the given pull-to-refresh list and this adapter, and that callback
 * then requests pages for this category.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.townlife.adapter.SnatchRecordAdapter;

public class SnatchRecordListAdapter extends SnatchRecordAdapter {
    final MySnatchRecordActivity activity;
    Integer category;

    public SnatchRecordListAdapter(MySnatchRecordActivity activity, Context context, Integer category) {
        super(context);
        this.activity = activity;
        this.category = category;
    }

    public void loadPages(PullToRefreshAdapterViewBase listView) {
        new SnatchRecordPageCallback(this).bind(listView, this);
    }
}
