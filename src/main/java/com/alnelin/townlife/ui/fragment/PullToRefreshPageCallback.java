/*
 * Result callback tied to a PullToRefreshPageFragment; its success handler is empty, so data
 * reaching onSuccess is dropped.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback;

class PullToRefreshPageCallback extends ResultCallback {
    final PullToRefreshPageFragment fragment;

    PullToRefreshPageCallback(PullToRefreshPageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    protected void onSuccess(Object data) {

    }
}
