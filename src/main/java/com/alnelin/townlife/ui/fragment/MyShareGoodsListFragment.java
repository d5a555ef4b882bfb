/*
 * Lists the current user's shared goods posts in a pull-to-refresh list that supports paging.
 * loadPage passes each page request to the share goods service and empties the adapter when sort
 * is null. The adapter returned by getAdapter is created in onCreate, before the view exists. An
 * IdEvent from the event bus triggers refreshData.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.IdEvent;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.ShareGoodsService;
import com.alnelin.townlife.ui.widget.ShareGoodsRecordEmptyView;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import de.greenrobot.event.Subscribe;

import java.util.Date;

public class MyShareGoodsListFragment extends PullToRefreshPageFragment<ShareGoods> {

    ShareGoodsService shareGoodsService = ServiceLocator.getShareGoodsService();
    MyShareGoodsAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = super.createView(inflater, container);
        ((PullToRefreshListView) getListView()).getRefreshableView().setEmptyView(new ShareGoodsRecordEmptyView(getActivity()));
        return view;
    }

    @Override
    public void loadPage(Date sort, int pageSize, ResultCallback2<PageResult<ShareGoods>> callback) {
        // Clears the adapter only before the first page request, so load-more appends to the list.
        if (sort == null) {
            this.getAdapter().clear();
        }
        // The callback is handed over unchanged, so handling the result stays with the caller of
        // loadPage.
        shareGoodsService.listMyShares(sort, pageSize, callback);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_share_goods_list, container, false);
    }

    @Override
    public ListDataAdapter<ShareGoods> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected boolean shouldRetainState() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the adapter in onCreate means getAdapter is already non-null when the view is
        // created.
        adapter = new MyShareGoodsAdapter(this, getActivity());
    }

    @Subscribe
    public void onCreateShareGoodsEvent(IdEvent event) {
        // Any IdEvent reloads the list through the inherited refreshData. The event's contents are
        // not read.
        refreshData();
    }
}
