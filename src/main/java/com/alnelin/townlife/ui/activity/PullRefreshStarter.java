/*
 * Posted with a delay by the pager adapter, it switches the given list into its refreshing state
 * when the delay runs out.
 */
package com.alnelin.townlife.ui.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

class PullRefreshStarter implements Runnable {
    final PersonalCenterPagerAdapter pagerAdapter;
    final PullToRefreshListView view;

    PullRefreshStarter(PersonalCenterPagerAdapter pagerAdapter, PullToRefreshListView view) {
        this.pagerAdapter = pagerAdapter;
        this.view = view;
    }

    @Override
    public void run() {
        view.setRefreshing(true);
    }

}
