/*
 * Pages the recharge records of RechargeRecordActivity. Each page request goes to the activity's
 * service with the page number and shard date. Each loaded page is handled by the base helper
 * before its code is shown through ErrorMessages.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.RechargeRecord;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class RechargeRecordPageCallback extends PagingRefreshHelper<RechargeRecord> {
    final RechargeRecordActivity rechargeRecordActivity;

    RechargeRecordPageCallback(RechargeRecordActivity rechargeRecordActivity) {
        this.rechargeRecordActivity = rechargeRecordActivity;
    }

    @Override
    public void requestPage(Date shardId,
                            int page,
                            ResultCallback2<PageResult<RechargeRecord>> callback) {
        rechargeRecordActivity.service.queryRecords(page, shardId, callback);
    }

    @Override
    public void onPageLoaded(int code,
                             PageResult<RechargeRecord> pageResult) {
        super.onPageLoaded(code, pageResult);
        // This runs after the base handling for every page result and passes the code together
        // with rechargeRecordCode.
        ErrorMessages.getInstance().showMessage(
                ErrorMessages.rechargeRecordCode,
                code,
                rechargeRecordActivity.getWindow());
    }

    /**
     * Overridden with an empty body, so reaching the last page does nothing here.
     */
    @Override
    public void onNoMoreData() {
    }

}
