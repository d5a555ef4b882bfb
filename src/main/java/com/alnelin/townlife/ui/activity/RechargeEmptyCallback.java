/*
 * A session callback for a recharge request whose success result is ignored; failures are left to
 * SessionCallback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;

class RechargeEmptyCallback extends SessionCallback {
    final RechargeActivity rechargeActivity;

    RechargeEmptyCallback(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    protected void onSuccess(Object result) {
    }

}
