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
        // The callback is attached to the loader before the request starts, so the loader can
        // route the page result.
        activity.getSnatchRecordLoader().setCallback(callback);
        activity.accountService.getGoodsSnatchRecords(activity.goodsTimesId, time, page, callback);
    }
}
