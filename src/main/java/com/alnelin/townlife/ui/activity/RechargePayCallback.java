/*
 * Handles the outcome of the payment step of a recharge. Success checks the result by the out
 * trade number stored when the order was created. Code -23 goes to the activity's pay failure
 * handling, 8000 waits for a final result, and any other code shows an error message.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class RechargePayCallback extends SessionCallback {
    final RechargeActivity rechargeActivity;

    RechargePayCallback(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    protected void onFailure(int code) {
        switch (code) {
            case -23:
                rechargeActivity.handlePayFailure();
                break;

            case 8000:
                // payment still in progress: wait for the final result
                rechargeActivity.waitingDialog.show(rechargeActivity.getSupportFragmentManager(), "waiting");
                // The wait uses the stored out trade number and reports to the activity's pay
                // task, which the waiting dialog's cancel listener stops.
                rechargeActivity.payService.waitForResult(rechargeActivity.outTradeNo, rechargeActivity.payTask);
                break;

            default:
                ErrorMessages.getInstance().showMessage(
                        ErrorMessages.rechargeCode,
                        code,
                        rechargeActivity.getWindow());
                break;
        }
    }

    @Override
    protected void onSuccess(Object result) {
        RechargeActivity.checkPaymentResult(rechargeActivity, rechargeActivity.outTradeNo);
    }

}
