/*
 * Connects a pull-to-refresh list view and a ListDataAdapter. bind installs this object as the
 * view's refresh and last-item listener and sets the adapter. After that, each pull calls the
 * subclass's loadData with a refresh flag, then notifies any extra listeners. bind must run before
 * the callbacks, since they use the bound view and adapter.
 */
package com.alnelin.ui.helper;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.alnelin.ui.adapter.ListDataAdapter;

import java.util.HashSet;
import java.util.Set;

public abstract class RefreshHelper implements OnLastItemVisibleListener, OnRefreshListener2 {

    /**
     * A set, so a listener added twice is notified once, in no defined order.
     */
    Set<OnRefreshListener2> refreshListeners = new HashSet<OnRefreshListener2>();

    protected PullToRefreshAdapterViewBase listView;
    protected ListDataAdapter adapter;

    public void bind(PullToRefreshAdapterViewBase pullView, ListDataAdapter adapter) {
        this.listView = pullView;
        this.adapter = adapter;
        listView.setOnRefreshListener(this);
        listView.setOnLastItemVisibleListener(this);
        listView.setAdapter(this.adapter);
    }

    public void addRefreshListener(OnRefreshListener2 listener) {
        refreshListeners.add(listener);
    }

    public abstract void loadData(PullToRefreshBase refreshView, ListDataAdapter adapter,
                                  boolean isRefresh);

    @Override
    public void onLastItemVisible() {
        // Reaching the last item puts the view into its pull-from-end refreshing state, the
        // load-more path.
        listView.setRefreshing(true, Mode.PULL_FROM_END);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadData(refreshView, adapter, true);
        for (OnRefreshListener2 listener : refreshListeners) {
            listener.onPullDownToRefresh(refreshView);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData(refreshView, adapter, false);
        for (OnRefreshListener2 listener : refreshListeners) {
            listener.onPullUpToRefresh(refreshView);
        }
    }
}
