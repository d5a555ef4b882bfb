/*
 * Shows a queried recharge result. A non-null result is rendered by the activity; a failure, or a
 * success that returns null, hides the result text.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.townlife.entity.RechargeResult;
import com.alnelin.townlife.service.SessionCallback;

class RechargeResultQueryCallback extends SessionCallback<RechargeResult> {
    final RechargeResultActivity rechargeResultActivity;

    RechargeResultQueryCallback(RechargeResultActivity rechargeResultActivity) {
        this.rechargeResultActivity = rechargeResultActivity;
    }

    @Override
    protected void onFailure(int code) {
        rechargeResultActivity.mTvRechargeResult.setVisibility(View.GONE);
    }

    @Override
    protected void onSuccess(RechargeResult result) {
        if (result != null) {
            RechargeResultActivity.showResult(rechargeResultActivity, result);
        } else {
            // The code 300 only routes into onFailure, which ignores its code.
            this.onFailure(300);
        }
    }

}
