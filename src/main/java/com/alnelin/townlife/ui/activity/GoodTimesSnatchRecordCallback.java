/*
 * Loads one snatch record detail: success binds it to the layout and replaces the buy-number list,
 * failure shows message category 3, and cancelling the task closes the screen.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.SnatchRecordDetail;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class GoodTimesSnatchRecordCallback extends SessionCallback<SnatchRecordDetail> {
    final GoodTimesSnatchRecordDetailActivity activity;

    GoodTimesSnatchRecordCallback(GoodTimesSnatchRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(3, code, activity.getWindow());
    }

    @Override
    protected void onSuccess(SnatchRecordDetail detail) {
        activity.binding.setRecordDetail(detail);
        List<String> numberList = detail.getBuyNumber();
        // The list is cleared before adding, so a repeat load replaces the numbers instead of
        // appending them; notifyDataSetChanged then redraws the list.
        activity.numberAdapter.clear();
        activity.numberAdapter.addItems(numberList);
        activity.numberAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelTask() {
        super.cancelTask();
        activity.finish();
    }
}
