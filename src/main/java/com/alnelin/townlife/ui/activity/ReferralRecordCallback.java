/*
 * Paging loader for referral records. It forwards each page request to the activity's
 * refreshHelper and leaves page handling to the base helper.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ReferralRecord;
import com.alnelin.ui.helper.PagingRefreshHelper;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

/**
 * 推荐人明细
 */
class ReferralRecordCallback extends PagingRefreshHelper<ReferralRecord> {

    final ReferralRecordActivity activity;

    ReferralRecordCallback(ReferralRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void requestPage(Date refreshTime, int pageNo, ResultCallback2<PageResult<ReferralRecord>> handler) {
        // The argument order changes here: page number first, then refresh time.
        activity.refreshHelper.requestPage(pageNo, refreshTime, handler);
    }

    @Override
    public void onPageLoaded(int pageNo, PageResult<ReferralRecord> data) {
        super.onPageLoaded(pageNo, data);
    }
}
