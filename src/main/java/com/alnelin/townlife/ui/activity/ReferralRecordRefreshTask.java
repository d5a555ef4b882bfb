/*
 * Runnable that puts the activity's pull-to-refresh view into its refreshing state when it runs.
 */
package com.alnelin.townlife.ui.activity;

/**
 * 触发加载数据列表
 */
class ReferralRecordRefreshTask implements Runnable {

    final ReferralRecordActivity activity;

    ReferralRecordRefreshTask (ReferralRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mPtr.setRefreshing();
    }
}
