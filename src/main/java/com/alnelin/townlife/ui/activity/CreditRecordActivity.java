/*
 * Lists the user's credit records in a paging pull-to-refresh list. pageLoader, a
 * CreditRecordCallback, is bound to the list and a CreditRecordAdapter in onCreate, and
 * CreditRecordRefreshTask is posted to run 500 ms later.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.CreditRecordAdapter;
import com.alnelin.townlife.entity.Credit;
import com.alnelin.townlife.service.CreditService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.ui.helper.PagingRefreshHelper;

public class CreditRecordActivity extends BaseActivity{

    @Bind(R.id.listview_main) PullToRefreshListView mListView;

    private CreditRecordAdapter adapter;

    CreditService creditService = ServiceLocator.getSettingsService();
    //创建分页器实例
    PagingRefreshHelper<Credit> pageLoader = new CreditRecordCallback(CreditRecordActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_record);

        ButterKnife.bind(this);

        adapter = new CreditRecordAdapter(this);
        //绑定分页组件
        pageLoader.bind(mListView, adapter);

        // Posted after the binding, so the task runs once the paging helper already holds its list
        // and adapter.
        mListView.postDelayed(new CreditRecordRefreshTask(CreditRecordActivity.this), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
