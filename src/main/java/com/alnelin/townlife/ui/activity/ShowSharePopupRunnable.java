/*
 * Shows the image picker popup at the bottom of the window, anchored to the decor view with no
 * offset.
 */
package com.alnelin.townlife.ui.activity;

import android.view.Gravity;

class ShowSharePopupRunnable implements Runnable {

    final CreateShareGoodsActivity activity;

    ShowSharePopupRunnable(CreateShareGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imagePicker.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
