/*
 * Loads a snatch record detail into its screen. A success binds the record and refills the number
 * list, a failure shows a message, and cancelling the task also closes the activity.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.SnatchRecordDetail;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class SnatchRecordDetailCallback extends SessionCallback<SnatchRecordDetail> {

    final SnatchRecordDetailActivity activity;

    SnatchRecordDetailCallback(SnatchRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(
                3, code,
                activity.getWindow());
    }

    @Override
    protected void onSuccess(SnatchRecordDetail object) {
        activity.showContent();
        activity.binding.setRecordDetail(object);
        // 号码
        List<String> number = object.getBuyNumber();
        // Clearing before adding replaces the list rather than appending to it, and
        // notifyDataSetChanged redraws it.
        activity.adapter.clear();
        activity.adapter.addItems(number);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelTask() {
        // The parent cancel runs before finish.
        super.cancelTask();
        activity.finish();
    }
}
