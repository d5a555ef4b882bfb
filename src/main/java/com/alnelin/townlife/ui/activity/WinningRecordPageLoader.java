/*
 * Requests one page of winning records for the personal center's user, handing the shard date,
 * page number, user id and callback to the record service.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.WinningRecord;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class WinningRecordPageLoader extends PagingRefreshHelper<WinningRecord> {
    final WinningRecordPagerAdapter pagerAdapter;

    WinningRecordPageLoader(WinningRecordPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void requestPage(Date shardId, int page, ResultCallback2<PageResult<WinningRecord>> callback) {
        pagerAdapter.personalCenterActivity.recordService.getWinningRecords(shardId, page, pagerAdapter.personalCenterActivity.userId, callback);
    }

}
