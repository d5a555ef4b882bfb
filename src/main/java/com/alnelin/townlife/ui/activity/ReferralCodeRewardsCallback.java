/*
 * Handles the reply that carries a referral code and its red envelope list. With a non-empty code
 * it shows the code and, if the list has entries, sets a list adapter. A null reply or an empty
 * code goes to onFailure with 300, which only logs the code.
 */
package com.alnelin.townlife.ui.activity;

import android.text.TextUtils;

import com.alnelin.townlife.adapter.ReferralCodeRedEnvelopeListAdapter;
import com.alnelin.townlife.entity.RedEnvelopeListWithReferralCode;
import com.alnelin.townlife.service.SessionCallback;

class ReferralCodeRewardsCallback extends SessionCallback<RedEnvelopeListWithReferralCode> {
    final ReferralCodeRewardsActivity activity;

    ReferralCodeRewardsCallback(ReferralCodeRewardsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onFailure(int resultCode) {
        com.common.log.Logger.d("getReferralCodeRedEnvelopeList resultCode = " + resultCode);
    }

    @Override
    protected void onSuccess(RedEnvelopeListWithReferralCode list) {
        if (list != null && !TextUtils.isEmpty(list.getReferralCode())) {
            activity.referralCodeView.setReferralCode(list.getReferralCode());
            // An empty list keeps whatever adapter the list view already has.
            if (!list.getList().isEmpty()) {
                activity.listView.setAdapter(new ReferralCodeRedEnvelopeListAdapter (
                        activity.activity, list.getList())) ;
            }
        } else {
            onFailure(300);
        }
    }
}
