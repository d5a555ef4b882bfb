/*
 * Passes a successfully fetched PayResult to GoodsPayResultActivity.showPayResult; only the
 * success path is overridden here.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.paylib.base.entity.PayResult;
import com.alnelin.townlife.service.SessionCallback;

class GoodsPayResultCallback extends SessionCallback<PayResult> {
    final GoodsPayResultActivity activity;

    GoodsPayResultCallback(GoodsPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(PayResult payResult) {
        activity.showPayResult(payResult);
    }
}
