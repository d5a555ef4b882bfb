package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;

/**
 * Used by flushCarts. Every result, including failures, is discarded.
 */
class ListServiceCallback extends ResultCallback2 {

    final ListService listService;

    ListServiceCallback(ListService listService) {
        this.listService = listService;
    }

    @Override
    protected void onComplete(int resultCode, Object content) {
        // the result of re-syncing a cart entry is ignored
    }
}
