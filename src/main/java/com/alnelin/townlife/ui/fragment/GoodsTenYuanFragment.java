/*
 * Paged list of ten-yuan goods with no category id, showing a TenYuanEmptyView when nothing is
 * found. It reuses the search item adapter and the same service call as GoodsSearchFragment, but
 * uses a fixed filter instead of reading arguments.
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
import com.alnelin.townlife.adapter.GoodsSearchItemAdapter;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.widget.TenYuanEmptyView;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class GoodsTenYuanFragment extends PullToRefreshPageFragment<GoodsTimes> {
    GoodsSearchItemAdapter tenYuanAdapter;

    GoodsTimesService goodsService = ServiceLocator.getUser();

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View root = super.createView(layoutInflater, container);
        PullToRefreshListView refreshView = (PullToRefreshListView) this.getListView();
        // super.createView runs first so the list view exists before the empty view is attached to
        // it.
        refreshView.getRefreshableView().setEmptyView(new TenYuanEmptyView(getActivity()));
        return root;
    }

    @Override
    public void loadPage(Date lastModified, int page, ResultCallback2<PageResult<GoodsTimes>> callback) {
        // Sends true for the ten-yuan flag and null for the category id. lastModified and page
        // come from the base fragment.
        goodsService.listGoodsTimesByCategory(true, null, lastModified, page, callback);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_goods_tenyuan, viewGroup, false);
        // The adapter is made with the content view, so getAdapter returns null before
        // createContentView runs.
        tenYuanAdapter = new GoodsSearchItemAdapter(getActivity());
        return root;
    }

    @Override
    public ListDataAdapter<GoodsTimes> getAdapter() {
        return tenYuanAdapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Takes no arguments, so only the base setup runs.
        super.onCreate(savedInstanceState);
    }
}
