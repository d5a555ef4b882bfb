/*
 * Handles the outcome of a payment started under the activity's trade number. Success finishes
 * with that trade number. Code 8000 shows the waiting dialog and starts polling for the pay
 * result. Code -23 cancels the order. Any other failure cancels the order and shows the pay error
 * message.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class PayOrderCallback extends SessionCallback {
    final PayOrderActivity activity;

    PayOrderCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        // This branch cancels without showing an error message, unlike the final branch.
        if (code == -23) {
            this.activity.payService.cancelOrder(this.activity, this.activity.tradeNo, this.activity.orderCallback);
        } else if (code == 8000) {
            this.activity.resultHandler.show(this.activity.getSupportFragmentManager(),
                    "watting");
            // PayResultCallback keeps querying until it receives code 200 with a result.
            this.activity.payService.queryPayResult(this.activity, this.activity.tradeNo, this.activity.payResultCallback);
        } else {
            this.activity.payService.cancelOrder(this.activity, this.activity.tradeNo, this.activity.orderCallback);
            ErrorMessages.getInstance().showMessage(ErrorMessages.payCode, Integer.valueOf(code), this.activity
                    .getWindow());
        }
    }

    @Override
    protected void onSuccess(Object data) {
        this.activity.finishWithTradeNo(this.activity.tradeNo);
    }
}
