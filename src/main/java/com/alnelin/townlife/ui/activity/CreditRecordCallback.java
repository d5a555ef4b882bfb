/*
 * Drives paged loading of the credit record list: PagingRefreshHelper asks requestPage for each
 * page, requestPage calls the activity's credit service, and results come back through
 * onPageLoaded.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Credit;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class CreditRecordCallback extends PagingRefreshHelper<Credit> {
    final CreditRecordActivity activity;

    CreditRecordCallback(CreditRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoMoreData() {
        ErrorMessages.getInstance().showMessage(R.string.already_last_page, activity.getWindow());
    }

    @Override
    public void onPageLoaded(int code, PageResult<Credit> entries) {
        // Super runs first so the page is handled before the result code is shown as a
        // credit-record message; onNoMoreData instead shows the already-last-page notice.
        super.onPageLoaded(code, entries);
        ErrorMessages.getInstance().showMessage(ErrorMessages.creditRecordCode, code, activity.getWindow());
    }

    @Override
    public void requestPage(Date time, int page, ResultCallback2<PageResult<Credit>> callback) {
        activity.creditService.listCreditRecords(page, time, callback);
    }
}
