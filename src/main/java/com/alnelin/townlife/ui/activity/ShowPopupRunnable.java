/*
 * When run, shows MyAccountActivity's popup window at the bottom of its decor view with no offset,
 * so the call can be posted for later.
 */
package com.alnelin.townlife.ui.activity;

import android.view.Gravity;

class ShowPopupRunnable implements Runnable {
    final MyAccountActivity activity;

    ShowPopupRunnable(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.popupWindow.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
