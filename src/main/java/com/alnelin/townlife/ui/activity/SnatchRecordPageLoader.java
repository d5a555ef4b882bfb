/*
 * Requests one page of snatch records for the personal center's user from the record service. It
 * forwards the shard date, page and callback, with 0 as the fixed fourth argument.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.SnatchRecord;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class SnatchRecordPageLoader extends PagingRefreshHelper<SnatchRecord> {
    final SnatchRecordPagerAdapter2 pagerAdapter;

    SnatchRecordPageLoader(SnatchRecordPagerAdapter2 pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void requestPage(Date shardId, int page, ResultCallback2<PageResult<SnatchRecord>> callback) {
        pagerAdapter.personalCenterActivity.recordService.getSnatchRecords(shardId, page, pagerAdapter.personalCenterActivity.userId, 0, callback);
    }

}
