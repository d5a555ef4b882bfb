/*
 * Paging loader for a red envelope list. requestPage asks the activity's service for one page
 * filtered by the adapter's state, and onPageLoaded hands the page to the base helper before
 * showing a snackbar in the activity's window.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.helper.PagingRefreshHelper;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

/**
 * 红包列表的刷新
 */
class RedEnvelopeListCallback extends PagingRefreshHelper<RedEnvelope> {
    final RedEnvelopeAdapter adapter;

    RedEnvelopeListCallback(RedEnvelopeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void requestPage(Date refreshTime, int pageNo, ResultCallback2<PageResult<RedEnvelope>> handler) {
        // The page number and refresh time come from the base helper, and the reply goes to its
        // handler.
        adapter.activity.service.loadRedEnvelopes(adapter.state, pageNo, refreshTime, handler);
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void onPageLoaded(int pageNo, PageResult<RedEnvelope> data) {
        super.onPageLoaded(pageNo, data);
        ErrorMessages.getInstance().showSnackbar(adapter.activity.getString(R.string.get_red_envelope_list_failed), adapter.activity.getWindow());
    }
}
