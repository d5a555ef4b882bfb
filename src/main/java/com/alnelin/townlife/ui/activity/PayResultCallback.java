/*
 * Polls the pay service for the result of the activity's trade. Code 200 with a non-null result
 * dismisses the waiting dialog and finishes with that result. Any other reply, including a null
 * result, queries again with this same callback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.paylib.base.entity.PayResult;

class PayResultCallback extends ResultCallback2 {
    final PayOrderActivity activity;

    PayResultCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onComplete(int code, Object data) {
        onPayResult(code, (PayResult) data);
    }

    protected void onPayResult(int code, PayResult payResult) {
        if (code == 200 && payResult != null) {
            this.activity.resultHandler.dismiss();
            this.activity.finishWithPayResult(payResult);
        } else {
            this.activity.payService.queryPayResult(this.activity, this.activity.tradeNo, this);
        }
    }
}
