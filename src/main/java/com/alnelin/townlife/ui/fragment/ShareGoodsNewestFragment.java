/*
 * Paged pull-to-refresh list of shared goods. The adapter is made in onCreate and returned by
 * getAdapter, and createContentView inflates the list layout. loadPage forwards the start date,
 * page size and callback to listAllShares on the share goods service.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.ShareGoodsAdapter;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.ShareGoodsService;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class ShareGoodsNewestFragment extends PullToRefreshPageFragment<ShareGoods> {

    ShareGoodsAdapter adapter;

    ShareGoodsService shareGoodsService;

    public ShareGoodsNewestFragment() {
        // Looked up at construction, so it is set before any lifecycle callback.
        shareGoodsService = ServiceLocator.getShareGoodsService();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the activity here; getAdapter returns null before onCreate.
        adapter = new ShareGoodsAdapter(getActivity());
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_share_goods_list, container, false);
    }

    @Override
    public ListDataAdapter<ShareGoods> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    /**
     * Failure handling, including code 399, is inherited from the app's PullToRefreshPageFragment.
     */
    @Override
    public void loadPage(Date startId, int size, ResultCallback2<PageResult<ShareGoods>> callback) {
        shareGoodsService.listAllShares(startId, size, callback);
    }
}
