/*
 * Loads the user's balance and red envelopes into PayOrderActivity, then rebuilds the order
 * screen. On success the balance goes into the order and the red-package adapter is refilled. Next
 * the checked pay way is applied again and the total is recomputed and rebound, and then the
 * content is shown. On failure the balance error message is shown for the code.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.PayBalance;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class PayBalanceCallback extends SessionCallback<PayBalance> {
    final PayOrderActivity activity;

    PayBalanceCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.userBalanceDetailCode, Integer.valueOf(code), this
                .activity.getWindow());
    }

    @Override
    protected void onSuccess(PayBalance data) {
        this.activity.order.setBalance(data.getBalance());
        List<RedEnvelope> items = data.getRedPackage();
        // Clearing first makes this a full replace, so a second load never duplicates envelopes.
        this.activity.redPackageAdapter.clear();
        this.activity.redPackageAdapter.addItems(items);
        this.activity.redPackageAdapter.notifyDataSetChanged();
        // Runs the pay-way handler again with the group's checked id, so it sees the fresh
        // envelopes before recompute().
        this.activity.onRadioCheckChanged(this.activity.paywayGroup, this.activity.paywayGroup.getCheckedRadioButtonId());
        this.activity.order.recompute();
        this.activity.binding.setOrder(this.activity.order);
        this.activity.showContent();
    }
}
