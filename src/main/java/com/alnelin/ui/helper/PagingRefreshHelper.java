/*
 * Adds page tracking to RefreshHelper: a pull-down loads page 1 and replaces the rows, while a
 * pull-up or reaching the last item loads the following page and appends it. Each load builds a
 * PageRequestCallback carrying the page number and refresh flag and passes it to the subclass's
 * requestPage. On success that callback writes back currentPage, totalPages and totalCount.
 */
package com.alnelin.ui.helper;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

/**
 * 加载分页的刷新助手
 *
 * <p/>
 * 当前重用PullToRefreshListView中实现的PullUpToRefresh和PullDownToRefresh逻辑，并封装好加载分页数据的逻辑
 * </p>
 * <p/>
 * 使用步骤：
 * <p/>
 * 根据泛型参数确定列表数据的对象类型：
 * 1.实现requestPage，实现分页数据请求
 * 2.bind：关联ListView和Adapter
 * </p>
 */
public abstract class PagingRefreshHelper<T> extends RefreshHelper {
    private int currentPage = 0;
    private int totalPages = 0;
    private int totalCount = 0;
    /**
     * Holds only the callback of the latest request.
     */
    ResultCallback2<PageResult<T>> pageRequest;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isLastPage() {
        // Example: with 3 total pages, page 3 is last; before the first load both are 0, and the
        // currentPage != 0 check keeps that from counting as last.
        return currentPage >= totalPages && currentPage != 0;
    }

    @Override
    public void bind(PullToRefreshAdapterViewBase listView, ListDataAdapter adapter) {
        super.bind(listView, adapter);
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNextPage(boolean isRefresh) {
        // A refresh restarts at 1; otherwise current page 2 gives 3.
        return isRefresh ? 1 : currentPage + 1;
    }

    @Override
    public void loadData(PullToRefreshBase refreshView, ListDataAdapter adapter,
            boolean isRefresh) {
        int nextPage  = getNextPage(isRefresh);
        pageRequest = new PageRequestCallback(this,nextPage, isRefresh, adapter,
                refreshView);
        requestPage(getLastRefreshTime(), nextPage, pageRequest);
    }

    @Override
    public void onLastItemVisible() {
        if (isLastPage()) {
            onNoMoreData();
        } else if (getCurrentPage() != 0) {
            super.onLastItemVisible();
        }
    }

    public void onNoMoreData() {

    }

    public abstract void requestPage(Date lastUpdateTime, int page,
                            ResultCallback2<PageResult<T>> callback);

    /**
     * 页面加载完成后回调
     * 
     * @param statusCode
     * @param result
     */
    public void onPageComplete(int statusCode, PageResult<T> result) {}

    /**
     * 根据返回的result，返回对应的resultCode
     * 
     * @param statusCode
     * @param result
     * @return
     */
    public int resolveResultCode(int statusCode, PageResult<T> result) {
        return statusCode;
    }

    /**
     * 页面加载失败后回调
     * 
     * @param resultCode
     * @param result
     */
    public void onPageLoaded(int resultCode, PageResult<T> result) {}

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private Date lastRefreshTime;

    public Date getLastRefreshTime() {
        return lastRefreshTime;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Set before loading so requestPage gets this pull's time; it is null until the first
        // pull-down, and pull-ups reuse the latest value.
        this.lastRefreshTime = new Date();
        super.onPullDownToRefresh(refreshView);
    }
}
