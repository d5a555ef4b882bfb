/*
 * Handles the reply to a state update on a winning record. Failure shows the confirm-receipt error
 * for the code. Success calls finishState(4) on the stored detail, rebinds that detail and
 * refreshes the state list so the row headers redraw.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class WinningStateUpdateCallback extends SessionCallback {

    final MyWinningRecordDetailActivity activity;

    WinningStateUpdateCallback(MyWinningRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.confirmReceiptCode, Integer.valueOf(code),
                this.activity.getWindow());
    }

    @Override
    protected void onSuccess(Object data) {
        this.activity.recordDetail.finishState(4);
        this.activity.binding.setMyWinningRecordDetail(this.activity.recordDetail);
        this.activity.stateAdapter.notifyDataSetChanged();
    }
}
