/*
 * Paging helper that loads one category's snatch records and keeps the tab titles in step with the
 * server's totals. requestPage asks the activity's snatch service for a page by timestamp, page
 * number and the adapter's category. onPageLoaded passes the code to ErrorMessages. On code 200,
 * onPageComplete stores the total count and rewrites the tab titles.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.MySnatchRecord;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class SnatchRecordPageCallback extends PagingRefreshHelper<MySnatchRecord> {
    final SnatchRecordListAdapter adapter2;

    SnatchRecordPageCallback(SnatchRecordListAdapter adapter2) {
        this.adapter2 = adapter2;
    }

    @Override
    public void onPageLoaded(int code, PageResult<MySnatchRecord> page) {
        ErrorMessages.getInstance().showMessage(Integer.valueOf(2), Integer.valueOf(code),
                this.adapter2.activity.getWindow());
    }

    @Override
    public void requestPage(Date timestamp, int pageNumber, ResultCallback2<PageResult<MySnatchRecord>> callback) {
        this.adapter2.activity.snatchService.getMySnatchRecords(timestamp,
                pageNumber, this.adapter2.category, callback);
    }

    @Override
    public void onPageComplete(int code, PageResult<MySnatchRecord> page) {
        if (code == 200) {
            //update title
            this.adapter2.activity.pagerAdapter.setCount(this.adapter2.category,
                    page.getTotalCount().intValue());
            // Every tab is retitled, not just this category's, because getPageTitle builds each
            // title from the shared counts map.
            for (int i = 0; i < this.adapter2.activity.mTabs.getTabCount(); i++) {
                this.adapter2.activity.mTabs.getTabAt(i).setText(this.adapter2.activity.pagerAdapter.getPageTitle(i));
            }
        }
    }
}
