/*
 * Runnable that ends the goods info list's refreshing indicator by calling setRefreshing(false).
 */
package com.alnelin.townlife.ui.activity;

class GoodsInfoRefreshTask implements Runnable {
    final GoodsInfoActivity activity;

    GoodsInfoRefreshTask(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.setRefreshing(false);
    }
}
