/*
 * Cancelling the pay waiting dialog cancels the activity's pending pay result task. The activity
 * is reached through the fragment's reference, which the fragment fills in before it attaches this
 * listener.
 */
package com.alnelin.townlife.ui.activity;

import android.content.DialogInterface;

class PayWaitingCancelListener implements DialogInterface.OnCancelListener {
    final PayWaitingDialogFragment waitingFragment;

    PayWaitingCancelListener(PayWaitingDialogFragment waitingFragment) {
        this.waitingFragment = waitingFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        waitingFragment.payOrderActivity.payResultCallback.cancelTask();
    }

}
