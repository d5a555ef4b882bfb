/*
 * Receives a winning record's detail for MyWinningRecordDetailActivity. Success stores the detail
 * on the activity, shows the content, binds the detail to the layout and hands it to the state
 * list adapter. Failure passes the code to ErrorMessages.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.MyWinningRecordDetail;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class WinningDetailCallback extends SessionCallback<MyWinningRecordDetail> {

    final MyWinningRecordDetailActivity activity;

    WinningDetailCallback(MyWinningRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(Integer.valueOf(2), Integer.valueOf(code),
                this.activity.getWindow());
    }

    @Override
    protected void onSuccess(MyWinningRecordDetail detail) {
        // Stored first, because the binding and adapter calls below read activity.recordDetail.
        this.activity.recordDetail = detail;
        this.activity.showContent();
        this.activity.binding.setMyWinningRecordDetail(this.activity.recordDetail);
        this.activity.stateAdapter.setDetail(this.activity.recordDetail);
    }
}
