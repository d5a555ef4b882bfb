/*
 * Cancelling the recharge waiting dialog cancels the activity's pay task, reached through the
 * fragment's activity reference.
 */
package com.alnelin.townlife.ui.activity;

import android.content.DialogInterface;

class RechargeWaitingCancelListener implements DialogInterface.OnCancelListener {
    final RechargeWaitingDialogFragment waitingFragment;

    RechargeWaitingCancelListener(RechargeWaitingDialogFragment waitingFragment) {
        this.waitingFragment = waitingFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        waitingFragment.rechargeActivity.payTask.cancelTask();
    }

}
