/*
 * Runnable that RedEnvelopePagerAdapter posts with a delay; when it runs, it puts the page's
 * pull-to-refresh list into its refreshing state.
 */
package com.alnelin.townlife.ui.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 触发加载红包列表
 */
class RedEnvelopeRefreshTask implements Runnable {
    final RedEnvelopePagerAdapter pagerAdapter;
    final PullToRefreshListView listView;

    RedEnvelopeRefreshTask(RedEnvelopePagerAdapter pagerAdapter, PullToRefreshListView listView) {
        this.pagerAdapter = pagerAdapter;
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.setRefreshing();
    }
}
