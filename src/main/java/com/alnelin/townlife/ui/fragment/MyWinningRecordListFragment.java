/*
 * Paged pull-to-refresh list of winning records. loadPage forwards the start date, page size and
 * callback to the snatch record service. getAdapter returns the adapter built in
 * createContentView, so it is null until the content view exists. A SnatchRecordEmptyView is
 * attached to the inner list.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.MyWinningRecord;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SnatchRecordService;
import com.alnelin.townlife.ui.widget.SnatchRecordEmptyView;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class MyWinningRecordListFragment extends PullToRefreshPageFragment<MyWinningRecord> {

    /**
     * Looked up from the service locator when the field is initialised, before any lifecycle
     * callback runs.
     */
    SnatchRecordService recordService = ServiceLocator.getOrderService();

    MyWinningRecordAdapter adapter;


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_my_winning_record_list, container, false);

        // Built alongside the content view; the fragment itself is handed to the adapter.
        adapter = new MyWinningRecordAdapter(this, getActivity());
        return contentView;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The base view is built first; the empty view then goes on the refreshable inner
        // ListView.
        View view = super.createView(inflater, container);
        ((PullToRefreshListView)getListView()).getRefreshableView().setEmptyView(new SnatchRecordEmptyView(getActivity()));
        return view;
    }

    @Override
    public ListDataAdapter<MyWinningRecord> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void loadPage(Date startId, int size, ResultCallback2<PageResult<MyWinningRecord>> callback) {
        recordService.getMyWinningRecords(startId, size, callback);
    }
}
