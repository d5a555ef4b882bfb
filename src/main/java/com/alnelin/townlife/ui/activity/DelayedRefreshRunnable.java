/*
 * Puts a pull-to-refresh list into its refreshing state when run; SnatchRecordPagerAdapter posts
 * it 500 ms after building each page.
 */
package com.alnelin.townlife.ui.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

class DelayedRefreshRunnable implements Runnable {

    final SnatchRecordPagerAdapter owner;
    final PullToRefreshListView listView;

    DelayedRefreshRunnable(SnatchRecordPagerAdapter owner, PullToRefreshListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public void run() {
        this.listView.setRefreshing(true);
    }
}
