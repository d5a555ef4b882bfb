/*
 * Paged history list for one goods item, whose id comes from the "goods_id" argument. Pages are
 * fetched through listGoodsTimesHistory, and failures are reported with the goods history message
 * code. Rows report two kinds of click through DualClickListener: the primary one opens the goods
 * detail screen and the secondary one opens a user's personal centre. Each uses the clicked view's
 * tag as the id.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.DualClickListener;
import com.alnelin.townlife.entity.GoodsTimesHistory;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.activity.PersonalCenterActivity;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.townlife.ui.widget.GoodsTimesHistoryEmptyView;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class GoodsTimesHistoryFragment extends PullToRefreshPageFragment<GoodsTimesHistory> implements DualClickListener {

    GoodsTimesHistoryAdapter historyAdapter;

    Integer goodsId;

    GoodsTimesService goodsService = ServiceLocator.getUser();

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View root = super.createView(layoutInflater, container);
        PullToRefreshListView refreshView = (PullToRefreshListView) this.getListView();
        refreshView.getRefreshableView().setEmptyView(new GoodsTimesHistoryEmptyView(getActivity()));
        return root;
    }

    @Override
    public void onPrimaryClick(View view) {
        // The tag is expected to be an Integer id. This local shadows the goodsId field and is
        // unrelated to it.
        Integer goodsId = (Integer) view.getTag();
        Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
        // Sent under "goodstimes_id", the same key GoodsFragment uses when opening
        // GoodsInfoActivity.
        intent.putExtra("goodstimes_id", goodsId);
        IntentRouter.dispatch(getActivity(), intent);
    }

    @Override
    public void loadPage(Date lastModified, int page, ResultCallback2<PageResult<GoodsTimesHistory>> callback) {
        // The argument order here is lastModified, page, then goodsId, unlike
        // listGoodsTimesByCategory, where the filters come first.
        goodsService.listGoodsTimesHistory(lastModified, page, goodsId, callback);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.activity_goods_times_history, viewGroup, false);
        // The adapter gets this fragment as its DualClickListener for row clicks.
        historyAdapter = new GoodsTimesHistoryAdapter(this, getActivity());
        return view;
    }

    @Override
    public ListDataAdapter<GoodsTimesHistory> getAdapter() {
        return historyAdapter;
    }

    @Override
    protected void onPageFailed(int statusCode, PageResult<GoodsTimesHistory> response) {
        // The base failure handling is not called. The message shown is chosen from
        // goodsHistoryCode and the status code.
        ErrorMessages.getInstance().showMessage(ErrorMessages.goodsHistoryCode, statusCode, this.getView());
    }

    @Override
    public void onSecondaryClick(View view) {
        // Same tag convention as onPrimaryClick, but here the Integer is a user id sent under
        // "user_id".
        Integer userId = (Integer) view.getTag();
        Intent intent = new Intent(getActivity(), PersonalCenterActivity.class);
        intent.putExtra("user_id", userId);
        IntentRouter.dispatch(getActivity(), intent);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "goods_id" gives -1, which loadPage passes on unchanged.
        goodsId = getArguments().getInt("goods_id", -1);
    }
}
