/*
 * Reports the create-share request. A failure shows a message under the create-share category. A
 * success sends message 1 with no payload to the activity's handler, and the follow-up work runs
 * there.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class ShareSubmitCallback extends SessionCallback {

    final CreateShareGoodsActivity activity;

    ShareSubmitCallback(CreateShareGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(
                ErrorMessages.createShareGoodsCode, code,
                activity.getWindow());
    }

    @Override
    protected void onSuccess(Object object) {
        activity.handler.sendMessage(activity.handler.obtainMessage(1,
                null));
    }
}
