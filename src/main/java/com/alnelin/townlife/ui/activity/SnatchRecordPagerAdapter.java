/*
 * Tab pager for MySnatchRecordActivity with three category keys, 0, 1 and 3, each with its own
 * title and SnatchRecordListAdapter. Building a page inflates the list layout, binds that
 * category's adapter for paging and schedules a refresh 500 ms later. SnatchRecordPageCallback
 * reports totals through setCount, and getPageTitle shows them in the tab titles.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.widget.SnatchRecordEmptyView;
import com.alnelin.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnatchRecordPagerAdapter extends TabPagerAdapter<Integer> {
    /**
     * Base title per category key, read from string resources; key 2 is not present.
     */
    private Map<Integer, String> titles = new HashMap<>();
    final MySnatchRecordActivity activity;
    /**
     * One list adapter per category, created up front, so a page rebuilt for the same key reuses
     * the same adapter.
     */
    private Map<Integer, SnatchRecordListAdapter> adapters = new HashMap<>();
    /**
     * Latest total per category; a key is missing until that category's first successful page.
     */
    private Map<Integer, Integer> counts = new HashMap<>();

    public SnatchRecordPagerAdapter(MySnatchRecordActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.titles.put(Integer.valueOf(0), context.getString(R.string.snatch_record_category_all));
        this.titles.put(Integer.valueOf(1), context.getString(R.string
                .snatch_record_category_progress));
        this.titles.put(Integer.valueOf(3), context.getString(R.string
                .snatch_record_category_complate));
        this.adapters.put(Integer.valueOf(0), new SnatchRecordListAdapter(activity,
                activity, 0));
        this.adapters.put(Integer.valueOf(1), new SnatchRecordListAdapter(activity,
                activity, 1));
        this.adapters.put(Integer.valueOf(3), new SnatchRecordListAdapter(activity,
                activity, 3));
        // The order of this list sets tab order: position 0 is key 0, position 1 is key 1,
        // position 2 is key 3.
        List<Integer> items = new ArrayList<>();
        items.add(Integer.valueOf(0));
        items.add(Integer.valueOf(1));
        items.add(Integer.valueOf(3));
        addItems(items);
    }

    public SnatchRecordListAdapter getAdapter(Integer category) {
        return this.adapters.get(category);
    }

    public void setCount(Integer category, int count) {
        this.counts.put(category, Integer.valueOf(count));
    }

    /**
     * Returns -1 for a key not in the list, as List.indexOf does.
     */
    public int getPosition(Integer category) {
        return getData().indexOf(category);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Integer item = getItem(position);
        String title = this.titles.get(item);
        // A missing or zero count leaves the bare title; a count of 5 turns the title into
        // title(5).
        if (this.counts.containsKey(item) && this.counts.get(item).intValue() > 0) {
            return title + "(" + this.counts.get(item) + ")";
        }
        return title;
    }

    @Override
    public View instantiateView(ViewGroup viewGroup, int position) {
        Integer item = getItem(position);
        View pageView = LayoutInflater.from(getContext()).inflate(R.layout.item_page_my_snatch_record, viewGroup,
                false);
        PullToRefreshListView listView = (PullToRefreshListView) pageView.findViewById(R.id.pulltorefresh_view);
        listView.getRefreshableView().setEmptyView(new SnatchRecordEmptyView(getContext()));
        getAdapter(item).loadPages(listView);
        listView.setTag(item);
        // Refreshing goes through the list's message queue 500 ms later, not here, because the
        // page has not yet been added to the pager at this point.
        listView.postDelayed(new DelayedRefreshRunnable(this, listView), 500);
        return pageView;
    }
}
