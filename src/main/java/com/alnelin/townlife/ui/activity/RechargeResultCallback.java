/*
 * Polls the recharge result for the stored out trade number. A 200 code with a result dismisses
 * the waiting dialog and shows the result. Any other outcome sends the same query again with this
 * callback, so polling goes on until such an answer arrives.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.RechargeResult;

class RechargeResultCallback extends ResultCallback2 {
    final RechargeActivity rechargeActivity;

    RechargeResultCallback(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    protected void onRechargeResult(int code, RechargeResult result) {
        if (code == 200 && result != null) {
            rechargeActivity.waitingDialog.dismiss();
            RechargeActivity.showRechargeResult(rechargeActivity, result);
        } else {
            rechargeActivity.payService.queryResult(rechargeActivity.outTradeNo, this);
        }
    }

    @Override
    protected void onComplete(int code, Object result) {
        this.onRechargeResult(code, (RechargeResult) result);
    }

}
