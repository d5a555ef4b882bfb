/*
 * Handles the draw result on the credit screen. A failure shows a message under the draw category.
 * A success shows the red envelope amount in a dialog whose retry can start another draw.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.townlife.ui.widget.RedEnvelopeDialog;

class RedEnvelopeCallback extends SessionCallback<RedEnvelope> {

    final CreditActivity activity;

    RedEnvelopeCallback(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.drawCode, code, activity.getWindow());
    }

    @Override
    protected void onSuccess(RedEnvelope object) {
        final RedEnvelopeDialog dialog = new RedEnvelopeDialog(activity.activity, object.getRedPackMoney());
        dialog.setCallback(new RedEnvelopeDialogListener(this, dialog));
        dialog.showIfNotShowing();
        // After the dialog is shown, tracking stops and the credit records are reloaded, so the
        // list reflects the draw.
        activity.stopTracking();
        activity.loadCreditRecords();
    }
}
