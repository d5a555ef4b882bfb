/*
 * Lists the users registered through this user's referral, page by page with pull to refresh.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.ReferralRecordAdapter;
import com.alnelin.townlife.entity.ReferralRecord;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.RedEnvelopeService;
import com.alnelin.ui.helper.PagingRefreshHelper;

/**
 * 推荐记录：我推荐注册的用户，分页显示
 */
public class ReferralRecordActivity extends BaseActivity {

    PullToRefreshListView mPtr;

    // 分页请求推荐记录的服务
    RedEnvelopeService refreshHelper = ServiceLocator.getRedEnvelopeService();

    /**
     * Paging helper for the list, created with this activity so its callbacks can reach it.
     */
    PagingRefreshHelper<ReferralRecord> pageLoader = new ReferralRecordCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_record);
        mPtr = (PullToRefreshListView) findViewById(R.id.ptr);

        // The helper is bound to the list and adapter before the first load, which is posted 500
        // ms later.
        pageLoader.bind(mPtr, new ReferralRecordAdapter(this));

        mPtr.postDelayed(new ReferralRecordRefreshTask(this), 500);
    }
}
