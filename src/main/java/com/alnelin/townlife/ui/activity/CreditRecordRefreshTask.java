/*
 * Runnable that puts the credit record list into its refreshing state, doing nothing if mListView
 * is still null.
 */
package com.alnelin.townlife.ui.activity;

class CreditRecordRefreshTask implements Runnable {
    final CreditRecordActivity activity;

    CreditRecordRefreshTask(CreditRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mListView != null) {
            activity.mListView.setRefreshing();
        }
    }
}
