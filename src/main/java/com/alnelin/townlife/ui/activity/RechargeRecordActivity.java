/*
 * Shows the user's recharge records as a pull-to-refresh list that loads page by page through a
 * paging helper.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.RechargeRecordAdapter;
import com.alnelin.townlife.entity.RechargeRecord;
import com.alnelin.townlife.service.RedEnvelopeService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.ui.helper.PagingRefreshHelper;

/**
 * 充值记录分页列表
 */
public class RechargeRecordActivity extends BaseActivity {

    PullToRefreshListView mListView;

    RedEnvelopeService service = ServiceLocator.getRedEnvelopeService();

    PagingRefreshHelper<RechargeRecord> pageLoader = new RechargeRecordPageCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        mListView = (PullToRefreshListView) findViewById(R.id.listview_main);

        // The helper must be bound to the list and adapter before the delayed first load below
        // runs.
        pageLoader.bind(mListView, new RechargeRecordAdapter(this));

        // 布局完成后加载第一页
        mListView.postDelayed(new RechargeRecordRefreshRunnable(this), 500);
    }
}
