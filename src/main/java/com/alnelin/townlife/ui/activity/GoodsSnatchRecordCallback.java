package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.GoodsSnatchRecord;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class GoodsSnatchRecordCallback extends PagingRefreshHelper<GoodsSnatchRecord> {
    final GoodsInfoActivity activity;

    GoodsSnatchRecordCallback(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void requestPage(Date time, int page, ResultCallback2<PageResult<GoodsSnatchRecord>> callback) {
        // The callback is attached to the loading dialog before the request starts, so the dialog
        // closes with the page result.
        activity.getLoadingDialog().setCallback(callback);
        activity.accountService.getSnatchRecordDetails(activity.goodsTimesId, time, page, callback);
    }
}
