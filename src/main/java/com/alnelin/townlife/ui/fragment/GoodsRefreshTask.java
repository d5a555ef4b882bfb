/*
 * Runnable that calls GoodsFragment.refreshList on whatever thread runs it.
 */
package com.alnelin.townlife.ui.fragment;

class GoodsRefreshTask implements Runnable {

    final GoodsFragment fragment;

    GoodsRefreshTask(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.refreshList();
    }
}
