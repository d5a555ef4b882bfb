/*
 * Result callback tied to a PullToRefreshDetailFragment; its success handler is empty, so data
 * reaching onSuccess is dropped.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback;

class PullToRefreshDetailCallback extends ResultCallback{
    final PullToRefreshDetailFragment fragment;

    PullToRefreshDetailCallback(PullToRefreshDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    protected void onSuccess(Object data) {

    }
}
