/*
 * Opens the credit record screen through IntentRouter. The activity's own activity field serves
 * both as the launching context and as the intent's source.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alnelin.IntentRouter;

class CreditRecordClickListener implements View.OnClickListener {

    final CreditActivity activity;

    CreditRecordClickListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentRouter.dispatch(this.activity.activity, new Intent(this.activity.activity, CreditRecordActivity.class));
    }
}
