/*
 * Puts the activity's recharge record list into its refreshing state when run.
 */
package com.alnelin.townlife.ui.activity;

class RechargeRecordRefreshRunnable implements Runnable {
    final RechargeRecordActivity rechargeRecordActivity;

    RechargeRecordRefreshRunnable(RechargeRecordActivity rechargeRecordActivity) {
        this.rechargeRecordActivity = rechargeRecordActivity;
    }

    @Override
    public void run() {
        rechargeRecordActivity.mListView.setRefreshing(true);
    }

}
