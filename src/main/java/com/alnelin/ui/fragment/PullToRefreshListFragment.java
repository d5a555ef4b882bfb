package com.alnelin.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.IdResources;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.helper.RefreshHelper;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

/**
 * Unpaged list: the content view holds the pull-to-refresh list (id pulltorefresh_view); each pull
 * loads the whole list through the callback from createLoadCallback, which ends the refresh. The
 * list loads when the view is created.
 */
public abstract class PullToRefreshListFragment<T> extends BaseFragment {

    public PullToRefreshAdapterViewBase refreshView;

    boolean loaded = false;

    RefreshHelper refreshHelper = new ListRefreshHelper<T>(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = createContentView(inflater, container);
        // The view with id pulltorefresh_view must be a PullToRefreshAdapterViewBase, or the cast
        // throws.
        refreshView = (PullToRefreshAdapterViewBase) (contentView.getId() == IdResources.pulltorefresh_view
                ? contentView : contentView.findViewById(IdResources.pulltorefresh_view));
        refreshHelper.bind(refreshView, getAdapter());
        // Reset with each new view so that view loads again; a retained view skips createView,
        // keeps loaded true and is not reloaded.
        loaded = false;
        return contentView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        if (!loaded) {
            loaded = true;
            refreshView.setRefreshing();
        }
    }

    public abstract ListDataAdapter<T> getAdapter();

    /**
     * The callback that gets the list and ends the refresh of refreshView.
     */
    public abstract ResultCallback2<List<T>> createLoadCallback(PullToRefreshBase refreshView, ListDataAdapter adapter);

    public abstract void loadData(ResultCallback2<List<T>> callback, boolean refresh);

    /**
     * Whether reaching the last item loads the list again.
     */
    public boolean isPagingEnabled() {
        return false;
    }

    static class ListRefreshHelper<T> extends RefreshHelper {

        final PullToRefreshListFragment<T> fragment;

        ListRefreshHelper(PullToRefreshListFragment<T> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void loadData(PullToRefreshBase refreshView, ListDataAdapter adapter, boolean isRefresh) {
            // A new callback for each load, carrying the refreshView and adapter of that moment.
            fragment.loadData(fragment.createLoadCallback(refreshView, adapter), isRefresh);
        }

        @Override
        public void onLastItemVisible() {
            // With paging off, reaching the last item does nothing.
            if (fragment.isPagingEnabled()) {
                super.onLastItemVisible();
            }
        }
    }
}
