/*
 * Tab pager with two pages keyed by state: 1 for available and 2 for expired red envelopes. The
 * constructor fills the title map, the page items and the list-adapter map with the same keys, so
 * getPageTitle and instantiateView can look both up by the state at a position. Each new page view
 * gets an empty view, a paging loader and a delayed first refresh.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.widget.RedEnvelopeEmptyView;
import com.alnelin.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包Pager适配器
 */
class RedEnvelopePagerAdapter extends TabPagerAdapter<Integer> {
    /**
     * Titles by state key. A state missing from this map gives a null title.
     */
    private SparseArray<String> titles = new SparseArray<>();
    /**
     * One list adapter per state, kept for the pager's whole life, so a page that is built again
     * reuses the same adapter.
     */
    private SparseArray<RedEnvelopeAdapter> adapters = new SparseArray<>();
    final RedEnvelopeActivity activity;

    public RedEnvelopePagerAdapter(RedEnvelopeActivity activity, Context context) {
        super(context);
        this.activity = activity;

        // 初始化pager标题
        titles.put(1, getContext().getString(R.string.available_red_envelope));
        titles.put(2, getContext().getString(R.string.expired_red_envelope));

        // 初始化pager列表
        List<Integer> items = new ArrayList<>();
        items.add(1);
        items.add(2);
        addItems(items);

        // 初始化显示列表的adapter
        adapters.put(1, new RedEnvelopeAdapter(activity, activity, 1));
        adapters.put(2, new RedEnvelopeAdapter(activity, activity, 2));
    }

    public RedEnvelopeAdapter getAdapterFor(Integer state) {
        return adapters.get(state);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Integer state = getItem(position);
        return titles.get(state);
    }

    @Override
    public View instantiateView(ViewGroup container, int position) {
        Integer state = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 创建 view
        View view = inflater.inflate(R.layout.item_page_red_envelope, container, false);
        PullToRefreshListView ptrListView = (PullToRefreshListView) view.findViewById(R.id.red_envelope_ptr);
        RedEnvelopeEmptyView emptyView = new RedEnvelopeEmptyView(activity.activity);
        ptrListView.getRefreshableView().setEmptyView(emptyView);
        getAdapterFor(state).refresh(ptrListView);
        // Starts the first load 500 ms after the view is made, once the loader has been bound on
        // the line above.
        ptrListView.postDelayed(new RedEnvelopeRefreshTask(this, ptrListView), 500L);

        return view;
    }

}
