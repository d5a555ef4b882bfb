/*
 * Paged list of shares for one goods item, whose id is read from the "goods_id" argument in
 * onCreate. Each page request passes that id, with the base fragment's lastModified and page
 * values, to the share service. Results fill a ShareGoodsAdapter that is also created in onCreate.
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
import com.alnelin.townlife.adapter.ShareGoodsAdapter;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.ShareGoodsService;
import com.alnelin.townlife.ui.widget.ShareGoodsShareEmptyView;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class GoodsShareListFragment extends PullToRefreshPageFragment<ShareGoods> {

    Integer goodsId;

    ShareGoodsAdapter shareAdapter;

    ShareGoodsService shareGoodsService = ServiceLocator.getShareGoodsService();

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View root = super.createView(layoutInflater, container);
        PullToRefreshListView refreshView = (PullToRefreshListView) this.getListView();
        // Shown in place of the list when the adapter has no shares.
        refreshView.getRefreshableView().setEmptyView(new ShareGoodsShareEmptyView(getActivity()));

        return root;
    }

    @Override
    public void loadPage(Date lastModified, int page, ResultCallback2<PageResult<ShareGoods>> callback) {
        // goodsId is -1 when no "goods_id" argument was given, and it is sent to the service
        // unchanged.
        shareGoodsService.listGoodsShares(goodsId, lastModified, page, callback);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Only inflates the layout, because the adapter already exists from onCreate.
        return layoutInflater.inflate(R.layout.fragment_share_goods_list, viewGroup, false);
    }

    @Override
    public ListDataAdapter<ShareGoods> getAdapter() {
        return shareAdapter;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getInt returns -1 when the key is missing, so goodsId is never null after this.
        goodsId = getArguments().getInt("goods_id", -1);
        // Built here, before any view exists, so getAdapter is non-null whenever it is asked for
        // after onCreate.
        shareAdapter = new ShareGoodsAdapter(getActivity());
    }

}
