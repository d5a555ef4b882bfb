/*
 * Receives the credit query result and always stops the pull-to-refresh spinner first. It then
 * shows the credit count or a failure snackbar.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Credit;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class CreditCallback extends ResultCallback2 {

    final CreditActivity activity;

    CreditCallback(CreditActivity activity) {
        this.activity = activity;
    }

    protected void onCreditResult(int code, Credit credit) {
        activity.stopRefreshing();
        // Only status 200 with a non-null body counts as success. The label is null-checked, so a
        // missing view skips the update silently.
        if (code == 200 && credit != null) {
            if (activity.mTvCredits != null) {
                activity.mTvCredits.setText(String.valueOf(credit.getCredit()));
            }
        } else {
            ErrorMessages.getInstance().showSnackbar(activity.getString(R.string.query_credit_failed), activity.getWindow());
        }
    }

    @Override
    protected void onComplete(int what, Object o) {
        onCreditResult(what, (Credit) o);
    }
}
