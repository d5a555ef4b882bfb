/*
 * Runnable posted by GoodsTimesCallback that turns off the goods info list's refreshing indicator
 * through the callback's activity.
 */
package com.alnelin.townlife.ui.activity;

class GoodsTimesRefreshTask implements Runnable {
    final GoodsTimesCallback callback;

    GoodsTimesRefreshTask(GoodsTimesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.listView.setRefreshing(false);
    }
}
