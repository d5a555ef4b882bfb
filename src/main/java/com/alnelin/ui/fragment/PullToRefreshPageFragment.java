package com.alnelin.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.IdResources;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import java.util.Date;

/**
 * Paged list: the content view holds the pull-to-refresh list (id pulltorefresh_view); pulling
 * down loads page 1 again, and with paging enabled reaching the last item loads the next page.
 * The first page loads when the view is created.
 */
public abstract class PullToRefreshPageFragment<T> extends BaseFragment {

    PullToRefreshAdapterViewBase listView;

    /**
     * Created with the fragment, so its page state outlives the view.
     */
    PagingRefreshHelper<T> pageHelper = new PageHelper<T>(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = createContentView(inflater, container);
        // The view with id pulltorefresh_view must be a PullToRefreshAdapterViewBase, or the cast
        // throws.
        listView = (PullToRefreshAdapterViewBase) (contentView.getId() == IdResources.pulltorefresh_view
                ? contentView : contentView.findViewById(IdResources.pulltorefresh_view));
        pageHelper.bind(listView, getAdapter());
        // a new view starts from the first page again
        pageHelper.setCurrentPage(0);
        return contentView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Page 0 marks a view that has not loaded yet; a retained view skips createView, so its
        // page is not reset to 0.
        if (pageHelper.getCurrentPage() == 0) {
            listView.setRefreshing();
        }
    }

    /**
     * Loads the first page again, showing the pull header.
     */
    public void refreshData() {
        // Shows the pull header without any touch.
        listView.setRefreshing();
    }

    /**
     * The pull-to-refresh list from the content view.
     */
    public PullToRefreshAdapterViewBase getListView() {
        return listView;
    }

    public abstract ListDataAdapter<T> getAdapter();

    /**
     * Requests the page; lastUpdateTime is when the list was last pulled down.
     */
    public abstract void loadPage(Date lastUpdateTime, int page, ResultCallback2<PageResult<T>> callback);

    /**
     * Whether reaching the last item loads the next page.
     */
    public boolean isPagingEnabled() {
        return false;
    }

    /**
     * Runs after every page request, whatever its code, once the adapter holds the new items.
     */
    protected void onPageLoaded(int code, PageResult<T> result) {
    }

    /**
     * Runs when a page request fails (code other than 200).
     */
    protected void onPageFailed(int code, PageResult<T> result) {
    }

    static class PageHelper<T> extends PagingRefreshHelper<T> {

        final PullToRefreshPageFragment<T> fragment;

        PageHelper(PullToRefreshPageFragment<T> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void requestPage(Date lastUpdateTime, int page, ResultCallback2<PageResult<T>> callback) {
            // The fragment gets the helper's callback unchanged.
            fragment.loadPage(lastUpdateTime, page, callback);
        }

        @Override
        public void onLastItemVisible() {
            // With paging off, reaching the last item does nothing.
            if (fragment.isPagingEnabled()) {
                super.onLastItemVisible();
            }
        }

        @Override
        public void onPageComplete(int statusCode, PageResult<T> result) {
            // Every completed page goes to the fragment's onPageLoaded.
            fragment.onPageLoaded(statusCode, result);
        }

        @Override
        public void onPageLoaded(int resultCode, PageResult<T> result) {
            fragment.onPageFailed(resultCode, result);
        }
    }
}
