/*
 * Receives the created recharge order. On success its out trade number is saved on the activity
 * before payment starts, because the later pay and result steps look the order up by that number.
 * On failure a recharge failed message is shown.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.paylib.base.entity.BasePayOrder;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class RechargeOrderCallback extends SessionCallback<BasePayOrder> {
    final RechargeActivity rechargeActivity;

    RechargeOrderCallback(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(
                rechargeActivity.getString(R.string.recharge_failed), rechargeActivity.getWindow());
    }

    @Override
    protected void onSuccess(BasePayOrder order) {
        rechargeActivity.outTradeNo = order.getOutTradeNo();
        RechargeActivity.startPayment(rechargeActivity, order);
    }

}
