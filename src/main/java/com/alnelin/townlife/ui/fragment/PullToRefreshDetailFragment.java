package com.alnelin.townlife.ui.fragment;

/**
 * Sends code 399 to its own callback, which completes with null data; all other codes use the
 * parent handling.
 */
public abstract class PullToRefreshDetailFragment<T> extends com.alnelin.ui.fragment.PullToRefreshDetailFragment<T> {
    @Override
    protected void onLoadFailed(int code) {
        // code 399 goes to PullToRefreshDetailCallback instead of the default failure handling
        if (code == 399) {
            PullToRefreshDetailCallback callback = new PullToRefreshDetailCallback(this);
            callback.complete(code, null);
        } else {
            super.onLoadFailed(code);
        }
    }
}
