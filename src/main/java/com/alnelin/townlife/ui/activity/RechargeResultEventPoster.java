/*
 * On a successful session call for the recharge result screen, posts a SyncEvent on the activity's
 * event bus so that subscribers can resync.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.SessionCallback;

class RechargeResultEventPoster extends SessionCallback {
    final RechargeResultActivity rechargeResultActivity;

    RechargeResultEventPoster(RechargeResultActivity rechargeResultActivity) {
        this.rechargeResultActivity = rechargeResultActivity;
    }

    @Override
    protected void onSuccess(Object result) {
        rechargeResultActivity.getEventBus().post(new SyncEvent());
    }

}
