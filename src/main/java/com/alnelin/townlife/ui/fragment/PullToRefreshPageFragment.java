/*
 * Shared base for this app's paged pull-to-refresh lists that sends failure code 399 to a new
 * PullToRefreshPageCallback, completed with a null result, and leaves other codes to the library
 * class.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.ui.entity.PageResult;

public abstract class PullToRefreshPageFragment<T> extends com.alnelin.ui.fragment.PullToRefreshPageFragment<T> {
    @Override
    protected void onPageFailed(int code, PageResult<T> result) {
        // code 399 goes to PullToRefreshPageCallback instead of the default failure handling
        if (code == 399) {
            PullToRefreshPageCallback callback = new PullToRefreshPageCallback(this);
            callback.complete(code, null);
        } else {
            super.onPageFailed(code, result);
        }
    }
}
