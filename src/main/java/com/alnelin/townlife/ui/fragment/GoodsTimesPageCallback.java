/*
 * Supplies page requests for the goods list to the paging helper and sends them through the
 * fragment's goods service with its current sort type. Each loaded page's result code is then
 * passed to the error-message helper with the fragment's view.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class GoodsTimesPageCallback extends PagingRefreshHelper<GoodsTimes> {

    final GoodsFragment fragment;

    GoodsTimesPageCallback(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestPage(Date time, int pageOfEffectTime, ResultCallback2<PageResult<GoodsTimes>> callback) {
        this.fragment.getPageRequest().setCallback(callback);
        String sortOrder = "desc";

        // Only sort type 4 uses the ascending flag, and every other type is sent as "desc":
        // sortType 4 with sortAscending true sends "asc", while sortType 1 sends "desc".
        if (this.fragment.sortType == 4) {
            sortOrder = this.fragment.sortAscending ? "asc" : "desc";
        }

        this.fragment.goodsService.listGoodsTimesByAttr(time, pageOfEffectTime, this.fragment.sortType, sortOrder, callback);
    }

    @Override
    public void onPageLoaded(int code, PageResult<GoodsTimes> pageResult) {
        ErrorMessages.getInstance().showMessage(4,
                code, this.fragment.getView());
    }
}
