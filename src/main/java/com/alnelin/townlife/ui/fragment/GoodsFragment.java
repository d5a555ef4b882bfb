/*
 * Home goods screen: a pull-to-refresh grid of goods under a header with an image slider, a
 * vertical marquee of newest winners, sort buttons and navigation shortcuts. createView inflates
 * the grid and header and binds the header's handlers. initAdapters then hooks a paging helper to
 * the grid and schedules the first load half a second later. Sort buttons change sortType and
 * sortAscending and call refreshList, which empties the list and puts the grid back into
 * refreshing. Pulling down, or a ReloadEvent, reloads only the slider images and the newest
 * winners.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.common.log.Logger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.GoodsSlideAdapter;
import com.alnelin.townlife.adapter.GoodsTimesAdapter;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.entity.NewestWinning;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SlideImageService;
import com.alnelin.townlife.ui.activity.CommonProblemActivity;
import com.alnelin.townlife.ui.activity.GoodsCategoryListActivity;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.activity.GoodsTenYuanActivity;
import com.alnelin.townlife.ui.activity.GoodsTimesNewestOpenActivity;
import com.alnelin.townlife.ui.activity.ShareGoodsNewestActivity;
import com.alnelin.townlife.ui.widget.SortCheckedListener;
import com.alnelin.townlife.ui.widget.SortRadioButton;
import com.alnelin.townlife.ui.activity.BaseActivity;
import com.alnelin.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.helper.PagingRefreshHelper;
import com.alnelin.ui.widget.PullToRefreshXGridView;
import com.alnelin.ui.widget.SlideView;
import com.alnelin.ui.widget.VerticalMarqueeView;
import com.alnelin.ui.widget.XGridView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment implements OnRefreshListener2, SortCheckedListener {

    PullToRefreshXGridView goodsGridView;
    SlideView slideView;
    VerticalMarqueeView marqueeView;

    GoodsTimesAdapter timesAdapter;
    GoodsSlideAdapter slideAdapter;

    PagingRefreshHelper sortPresenter;

    SlideImageService winningService = ServiceLocator.getAccountService();

    GoodsTimesService goodsService = ServiceLocator.getUser();

    /**
     * onNewsMsgClick indexes this list with the marquee's current position, so both must hold
     * their entries in the same order.
     */
    List<NewestWinning> newestWinnings = new ArrayList<>();

    // 1 popularity, 2 newest, 3 progress, 4 need times
    int sortType = 1;
    /**
     * Only onSortChecked changes this. Choosing another sort button keeps the last direction.
     */
    boolean sortAscending = false;

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View root = layoutInflater.inflate(R.layout.fragment_goods, container, false);
        goodsGridView = (PullToRefreshXGridView) root.findViewById(R.id.main_gridview);
        goodsGridView.setOnRefreshListener(this);

        // Inflated against container but not attached to it, then added to the grid as a header so
        // it scrolls with the goods.
        View header = layoutInflater.inflate(R.layout.content_header_goods, container, false);
        XGridView gridView = goodsGridView.getRefreshableView();
        gridView.addHeaderView(header);

        marqueeView = (VerticalMarqueeView) header.findViewById(R.id.newest_msg);
        slideView = (SlideView) header.findViewById(R.id.top_switch_sldieview);

        // Binds against the header rather than root, because every id the generated binder looks
        // up is inside the header layout.
        ButterKnife.bind(this, header);

        // Must come after marqueeView and slideView are assigned above, since initAdapters uses
        // both.
        initAdapters();
        SortRadioButton button = (SortRadioButton) header.findViewById(R.id.goods_category_needtimes);
        button.setOnSortChangeListener(this);

        return root;
    }

    @Override
    public void onSortChecked(SortRadioButton button, boolean ascending) {
        // Direction changes come only from the need-times button, so the sort type is set to 4
        // together with the new direction.
        sortType = 4;
        sortAscending = ascending;
        refreshList();
    }

    void initAdapters() {
        // The helper gets this fragment as a refresh listener before bind connects it to the grid
        // and timesAdapter.
        sortPresenter = new GoodsTimesPageCallback(this);
        sortPresenter.addRefreshListener(this);
        timesAdapter = new GoodsTimesAdapter(getActivity());
        sortPresenter.bind(goodsGridView, timesAdapter);

        // 设置广告轮播
        slideAdapter = new GoodsSlideAdapter(getContext());
        slideView.setAdapter(slideAdapter);

        TextView initMsg = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_goods_newestmsg, marqueeView, false);
        marqueeView.setContentView(initMsg);

        // Posted on the grid with a 500 ms delay, so the first load runs later from the message
        // queue rather than inside createView.
        goodsGridView.postDelayed(new GoodsRefreshTask(this), 500);
    }

    void loadNewestWinnings() {
        // 广告
        SlideImageLoadCallback slideCallback = new SlideImageLoadCallback(this);
        winningService.loadSlideImages(slideCallback);
        // 最新揭晓滚动消息
        NewestWinningLoadCallback winningCallback = new NewestWinningLoadCallback(this);
        goodsService.listNewestWinners(winningCallback);
    }

    void refreshList() {
        reloadList();
        // reloadList first ends any refresh in progress, so setRefreshing starts a new one for the
        // new sort. The false argument means the grid does not scroll to reveal the indicator.
        goodsGridView.setRefreshing(false);
    }

    /**
     * 按新的排序重新加载：清空列表并结束进行中的刷新
     */
    void reloadList() {
        timesAdapter.clear();
        timesAdapter.notifyDataSetChanged();
        goodsGridView.onRefreshComplete();
    }

    /**
     * 分页请求时显示的加载框，随请求回调关闭
     */
    LoadingDialogFragment getPageRequest() {
        // Requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        return ((BaseActivity) getActivity()).showDefaultLoading();
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnCheckedChanged({R.id.goods_category_popularity, R.id.goods_category_newest, R.id.goods_category_progress, R.id.goods_category_needtimes})
    public void onGoodsCategoryChagne(CompoundButton button, boolean checked) {
        // Unchecking the previous button also calls here and is ignored. Example: checking the
        // newest button sets sortType to 2 and reloads once.
        if (checked) {
            switch (button.getId()) {
                case R.id.goods_category_popularity:
                    sortType = 1;
                    break;
                case R.id.goods_category_newest:
                    sortType = 2;
                    break;
                case R.id.goods_category_progress:
                    sortType = 3;
                    break;
                case R.id.goods_category_needtimes:
                    sortType = 4;
                    break;
            }
            // Runs for any checked button; an id matching no case above reloads with sortType
            // unchanged.
            refreshList();
        }
    }

    /**
     * Called by greenrobot EventBus when a ReloadEvent is posted. It refreshes the slider and
     * marquee, not the goods grid.
     */
    @Subscribe
    public void onLogin(ReloadEvent event) {
        Logger.d("模拟登录=====");
        this.loadNewestWinnings();
    }

    @OnClick({R.id.navitem_category, R.id.navitem_ten_yuan, R.id.navitem_share_goods, R.id.navitem_newest_goods,
            R.id.navitem_common_problem})
    public void onNavItemClick(View view) {
        // Each listed id opens its screen through IntentRouter. Any other id does nothing.
        switch (view.getId()) {
            case R.id.navitem_category:
                IntentRouter.dispatch(getActivity(), new Intent(getActivity(), GoodsCategoryListActivity.class));
                break;
            case R.id.navitem_ten_yuan:
                IntentRouter.dispatch(getActivity(), new Intent(getActivity(), GoodsTenYuanActivity.class));
                break;
            case R.id.navitem_share_goods:
                IntentRouter.dispatch(getActivity(), new Intent(getActivity(), ShareGoodsNewestActivity.class));
                break;
            case R.id.navitem_newest_goods:
                IntentRouter.dispatch(getActivity(), new Intent(getActivity(), GoodsTimesNewestOpenActivity.class));
                break;
            case R.id.navitem_common_problem:
                IntentRouter.dispatch(getActivity(), new Intent(getActivity(), CommonProblemActivity.class));
                break;
        }
    }

    @OnClick(R.id.newest_msg)
    public void onNewsMsgClick(View view) {
        int position = marqueeView.getCurrentPostition();
        // A negative position is ignored. Otherwise it must be a valid index into newestWinnings.
        if (position > -1) {
            NewestWinning goodsTimes = newestWinnings.get(position);
            Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
            intent.putExtra("goodstimes_id", goodsTimes.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down reloads only the slider images and the newest winners, the same path a
        // ReloadEvent takes.
        loadNewestWinnings();
    }

    /**
     * Pulling up does nothing in this fragment.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
