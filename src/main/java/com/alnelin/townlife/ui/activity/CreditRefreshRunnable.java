/*
 * Puts the pull-to-refresh view into its refreshing state, and does nothing when that view is
 * null.
 */
package com.alnelin.townlife.ui.activity;

class CreditRefreshRunnable implements Runnable {

    final CreditActivity activity;

    CreditRefreshRunnable(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mPtr != null) {
            activity.mPtr.setRefreshing();
        }
    }
}
