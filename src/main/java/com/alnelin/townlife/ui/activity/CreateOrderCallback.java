/*
 * Receives the result of creating a payment order for PayOrderActivity and picks the next step.
 * For a third-party order it stores the trade number on the activity and hands the order to the
 * pay service with the activity's payCallback. Any other order finishes the activity at once with
 * its pay result. After cancelTask, late results are ignored.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.paylib.base.entity.CreateOrderResult;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

public class CreateOrderCallback extends ResultCallback2 {
    final PayOrderActivity activity;
    /**
     * Set before the base cancel runs; onCreated checks it first, so a reply that arrives
     * afterwards changes nothing.
     */
    private boolean cancelled = false;

    public CreateOrderCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onComplete(int code, Object data) {
        onCreated(code, (CreateOrderResult) data);
    }

    protected void onCreated(int code, CreateOrderResult data) {
        if (!this.cancelled) {
            if (code == 200) {
                if (data.isThirdParty()) {
                    // Stored before pay starts, because PayOrderCallback and PayResultCallback
                    // later read tradeNo from the activity.
                    this.activity.tradeNo = data.getPayOrder().getOutTradeNo();
                    this.activity.payService.pay(this.activity, data.getPayWay(), data.getPayOrder(), this.activity
                            .payCallback);
                } else {
                    this.activity.finishWithPayResult(data.getPayResult());
                }
            } else {
                ErrorMessages.getInstance().showMessage(ErrorMessages.payCode, Integer.valueOf(code), this.activity
                        .getWindow());
            }
        }
    }

    @Override
    public void cancelTask() {
        this.cancelled = true;
        super.cancelTask();
    }
}
