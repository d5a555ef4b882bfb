/*
 * Finishes one page request for PagingRefreshHelper. A success updates the helper's paging
 * counters and the adapter's rows, and a failure goes to the helper's onPageLoaded hook. In every
 * case the completion hook runs and the pull view's refreshing state ends.
 */
package com.alnelin.ui.helper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

class PageRequestCallback extends ResultCallback2 {
    final PagingRefreshHelper owner;
    final int page;
    final boolean refresh;
    final ListDataAdapter adapter;
    final PullToRefreshBase pullView;

    PageRequestCallback(PagingRefreshHelper owner, int page, boolean refresh, ListDataAdapter adapter, PullToRefreshBase pullView) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
        this.adapter = adapter;
        this.pullView = pullView;
    }

    public void handleResult(int code, PageResult result) {
        // The helper may map the code from the request to another; only 200 counts as success.
        code = owner.resolveResultCode(code, result);

        if (code == 200) {
            if (result != null) {
                // The current page changes only on success, so a failed load-more asks for the
                // same page again next time.
                owner.setCurrentPage(page);
                owner.setTotalCount(result.getTotalCount());
                owner.setTotalPages(result.getTotalPages());
                // A refresh replaces the rows; a load-more appends to them.
                if (refresh) {
                    adapter.clear();
                }
                adapter.addItems(result.getResult());
                adapter.notifyDataSetChanged();

            }
        } else {
            owner.onPageLoaded(code, result);
        }
        // Runs for success, failure, and a 200 with no result alike.
        owner.onPageComplete(code, result);
        pullView.onRefreshComplete();
    }

    @Override
    public void onComplete(int code, Object result) {
        handleResult(code, (PageResult)result);
    }
}
