/*
 * Shows the user's credits with pull-to-refresh. onCreate binds the views, gives the top bar's
 * right button a CreditRecordClickListener and calls startTracking, which turns on pull-from-start
 * refreshing and posts CreditRefreshRunnable. Each pull reaches onRefresh, which calls
 * stopTracking to query credits with a CreditCallback, and stopRefreshing ends the refresh
 * indicator. drawImmediately passes one RedEnvelopeCallback to showLoading and drawRedEnvelope,
 * and loadCreditRecords calls creditRecordService.getInfo with a CreditUpdateCallback.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.CreditService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.ui.widget.TopBar;

public class CreditActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ScrollView>{

    CreditService creditService = ServiceLocator.getSettingsService();
    private UserService creditRecordService = ServiceLocator.getUserManager();

    @Bind(R.id.tv_credits) TextView mTvCredits;
    @Bind(R.id.top_bar) TopBar mTopBar;
    @Bind(R.id.ptr) PullToRefreshScrollView mPtr;

    /**
     * Allows pulls from the top only; the posted CreditRefreshRunnable runs 500 ms after setup.
     */
    private void startTracking() {
        mPtr.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPtr.setOnRefreshListener(this);
        mPtr.postDelayed(new CreditRefreshRunnable(CreditActivity.this), 500);
    }

    final void stopTracking() {
        CreditCallback callback = new CreditCallback(CreditActivity.this);
        creditService.queryCredits(callback);
    }

    final void stopRefreshing(){
        // mPtr is null once onDestroy has unbound the views, and completion is only signalled
        // while a refresh is actually running.
        if(this.mPtr != null && this.mPtr.isRefreshing()) {
            this.mPtr.onRefreshComplete();
        }
    }

    @OnClick(R.id.btn_draw_immediately) void drawImmediately(){
        RedEnvelopeCallback callback = new RedEnvelopeCallback(CreditActivity.this);
        showLoading(callback);
        creditService.drawRedEnvelope(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);

        // Must follow setContentView so the bound views exist; mTopBar is used right after.
        ButterKnife.bind(this);

        mTopBar.setRightClickListener(new CreditRecordClickListener(this));

        startTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    final void loadCreditRecords(){
        creditRecordService.getInfo(new CreditUpdateCallback(CreditActivity.this));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        stopTracking();
    }
}
