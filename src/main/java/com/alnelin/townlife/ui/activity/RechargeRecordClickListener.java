/*
 * Opens the recharge record screen on click, dispatching the intent through IntentRouter from the
 * recharge activity.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alnelin.IntentRouter;

class RechargeRecordClickListener implements View.OnClickListener {
    final RechargeActivity rechargeActivity;

    RechargeRecordClickListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(rechargeActivity, RechargeRecordActivity.class);
        IntentRouter.dispatch(rechargeActivity, intent);
    }

}
