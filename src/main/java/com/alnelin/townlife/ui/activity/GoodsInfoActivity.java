/*
 * Shows one period of a goods item: the main layout is bound to goodsTimes, and a header with a
 * slide view, a grid of the user's numbers and a countdown sits above a pull-to-refresh list of
 * snatch records. startTracking runs from initView and again when a PositionEvent matches the
 * current period id. It clears both lists, shows loading, reads the period and goods ids from the
 * intent, copies the cart list and posts GoodsInfoRefreshTask 500 ms later. A pull-down fetches
 * the period into goodsTimesCallback. When the countdown ends, the period result is requested into
 * goodsTimesResultCallback.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.GoodsInfoSlideAdapter;
import com.alnelin.townlife.adapter.GoodsMySnatchRecordNumberAdapter;
import com.alnelin.townlife.adapter.GoodsSnatchRecordAdapter;
import com.alnelin.townlife.eventbus.events.ExitEvent;
import com.alnelin.townlife.eventbus.events.PositionEvent;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.databinding.ActivityGoodsInfoBinding;
import com.alnelin.townlife.databinding.ContentHeaderGoodsInfoBinding;
import com.alnelin.townlife.entity.GoodsSnatchRecord;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.GoodsTimesResult;
import com.alnelin.townlife.action.GoodsDetailListener;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ListService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SnatchRecordService;
import com.alnelin.townlife.ui.widget.AddToListPopup;
import com.alnelin.townlife.ui.widget.PayOrderPopup;
import com.alnelin.ui.helper.PagingRefreshHelper;
import com.alnelin.ui.widget.CountDownView;
import com.alnelin.ui.widget.CountDownFinishListener;
import com.alnelin.ui.widget.SlideView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class GoodsInfoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, GoodsDetailListener,
        CountDownFinishListener {
    /**
     * Services are taken from ServiceLocator once, when the activity object is built; goodsService
     * serves both the period fetch on pull-down and the result request when the countdown ends.
     */
    GoodsTimesService goodsService = ServiceLocator.getUser();
    ListService cartService = ServiceLocator.getListService();
    SnatchRecordService accountService = ServiceLocator.getOrderService();

    /**
     * Both are set in startTracking from intent extras and are -1 when an extra is absent. For
     * example, an intent carrying only goods_id gives goodsTimesId -1, so the pull-down asks for
     * the latest period of goodsId.
     */
    Integer goodsTimesId, goodsId;
    /**
     * The instance bound to the main layout; the header is bound to a separate GoodsTimes at
     * initView.
     */
    GoodsTimes goodsTimes = new GoodsTimes();
    /**
     * Mirrors the cart list from cartService; it is refilled whenever an ExitEvent arrives.
     */
    ObservableArrayList cartItems = new ObservableArrayList<>();

    ActivityGoodsInfoBinding binding;
    ContentHeaderGoodsInfoBinding headerBinding;

    SlideView slideView;// 滚动栏
    GoodsInfoSlideAdapter slideAdapter;
    GridView snatchNumberGrid;
    GoodsMySnatchRecordNumberAdapter mySnatchNumberAdapter;
    com.alnelin.townlife.ui.widget.PayOrderPopup snatchDialog;// 支付窗口
    com.alnelin.townlife.ui.widget.AddToListPopup addToListDialog;


    GoodsSnatchRecordAdapter snatchRecordAdapter;
    PullToRefreshListView listView;

    boolean loading = false;

    @Override
    protected boolean isEventBusEnabled() {
        // Turned on because this screen receives PositionEvent and ExitEvent through its
        // @Subscribe methods.
        return true;
    }

    @Override
    protected void initView() {
        // 通过绑定View设置内容
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_info);
        binding.setGoodsTimes(goodsTimes);

        // listview的Header
        headerBinding = ContentHeaderGoodsInfoBinding.inflate(getLayoutInflater());
        // The header gets its own fresh GoodsTimes, not the goodsTimes field, and this activity as
        // countdown listener so onFinish is called when the timer ends.
        headerBinding.setGoodsTimes(new GoodsTimes());
        headerBinding.setOnCountDownFinishListener(this);

        View v = headerBinding.getRoot();
        slideView = (SlideView) v.findViewById(R.id.goods_slideview);
        // 我的夺宝码表格
        snatchNumberGrid = (GridView) v.findViewById(R.id.snatch_number_container);
        mySnatchNumberAdapter = new GoodsMySnatchRecordNumberAdapter(this);
        snatchNumberGrid.setAdapter(mySnatchNumberAdapter);

        slideAdapter = new GoodsInfoSlideAdapter(this);
        slideView.setAdapter(slideAdapter);
        // 初始化listView
        listView = (PullToRefreshListView) findViewById(R.id.main_pulltorefresh_view);
        // The header view is put on the inner ListView before the record adapter is bound below;
        // on older Android versions a ListView header has to be added before its adapter is set.
        listView.getRefreshableView().addHeaderView(v);
        snatchRecordAdapter = new GoodsSnatchRecordAdapter(this);

        // The paging helper ties the list to the record adapter, and registering this activity
        // makes its onPullDownToRefresh and onPullUpToRefresh run on pulls.
        PagingRefreshHelper<GoodsSnatchRecord> refreshHelper = new GoodsSnatchRecordCallback(this);

        refreshHelper.bind(listView, snatchRecordAdapter);

        refreshHelper.addRefreshListener(this);

        // Both popups are built once and reused on every tap.
        snatchDialog = new PayOrderPopup(this);
        addToListDialog = new AddToListPopup(this);

        // Called last, because resetViews and the delayed post rely on the adapters and listView
        // created above.
        startTracking();
    }

    /**
     * Order matters: the old records and numbers are cleared before loading is shown and the ids
     * are re-read, so a reload triggered by a payment event never shows the previous period's
     * data.
     */
    private void startTracking() {
        resetViews();
        showDefaultLoading();
        goodsTimesId = getIntent().getIntExtra("goodstimes_id", -1);
        goodsId = getIntent().getIntExtra("goods_id", -1);
        cartItems.addAll(cartService.getCartList());
        // Posted on listView, so the task runs on the main thread half a second later.
        listView.postDelayed(new GoodsInfoRefreshTask(this), 500);
    }

    /**
     * 清空上一次显示的夺宝记录和我的夺宝码
     */
    void resetViews() {
        snatchRecordAdapter.clear();
        snatchRecordAdapter.notifyDataSetChanged();
        mySnatchNumberAdapter.clear();
        mySnatchNumberAdapter.notifyDataSetChanged();
    }

    /**
     * 期数id变了，已加载的夺宝记录分页作废
     */
    void resetPaging() {
        // Unlike resetViews, this leaves the my-number grid untouched.
        snatchRecordAdapter.clear();
        snatchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 数据已返回，结束下拉刷新状态
     */
    void refreshViews() {
        listView.onRefreshComplete();
    }

    public void onAddToList(View view) {
        addToListDialog.show(goodsTimes);
    }

    /**
     * 点击了计算配图
     */
    @Override
    public void onComputeDetailClick(View view) {
        Intent intent = new Intent(this, GoodsComputeIllustratesActivity.class);
        intent.putExtra("url", goodsTimes.getComputeDetailUri());
        IntentRouter.dispatch(this, intent);
    }

    /**
     * 倒计时到时
     */
    @Override
    public void onFinish(CountDownView view) {
        // The countdown text is replaced before the result request goes out, and the reply goes to
        // goodsTimesResultCallback.
        view.setText(getString(R.string.wait_computing));
        // 请求goodsTimesResult
        goodsService.getGoodsTimesResult(goodsTimesId, goodsTimesResultCallback);
    }

    /**
     * 去清单
     */
    public void onGoToList(View view) {
        // TabSwitchEvent(2) lets a subscribed MainActivity switch to tab 2, the ListFragment; this
        // screen then closes itself.
        EventBus bus = getEventBus();
        TabSwitchEvent event = new TabSwitchEvent(2);
        bus.post(event);
        Intent intent = new Intent(this, MainActivity.class);
        IntentRouter.dispatch(this, intent);
        finish();
    }

    /**
     * 去新一期的夺宝
     */
    public void onGotoNewPeriod(View view) {
        // With no goods id nothing happens. Otherwise only goods_id is passed, so the new screen
        // has goodsTimesId -1 and loads the latest period through getLastGoodsTimes.
        if (goodsTimes == null || goodsTimes.getGoodsId() == null) {
            return;
        }
        Intent intent = new Intent(GoodsInfoActivity.this, GoodsInfoActivity.class);
        intent.putExtra("goods_id", goodsTimes.getGoodsId());
        IntentRouter.dispatch(GoodsInfoActivity.this, intent);
    }

    /**
     * 点击了历史期数
     */
    @Override
    public void onHistoryPeriodClick(View view) {
        Intent intent = new Intent(this, GoodsTimesHistoryActivity.class);
        // goodsId comes from the intent and is -1 when this screen was opened with only
        // goodstimes_id.
        intent.putExtra("goods_id", goodsId);
        IntentRouter.dispatch(this, intent);
    }

    /**
     * 点击了详情大纲
     */
    @Override
    public void onInfoDetailClick(View view) {
        // A null detail URL makes the tap do nothing.
        if (goodsTimes.getDetailsHtmlUrl() != null) {
            Intent intent = new Intent(this, GoodsInfoDetailActivity.class);
            intent.putExtra("url", goodsTimes.getDetailsHtmlUrl());
            IntentRouter.dispatch(this, intent);
        }
    }

    /**
     * 点击我的夺宝码
     */
    @Override
    public void onMySnatchRecordClick(View view) {
        // The view's tag must hold an Integer period id; any other tag type fails the cast.
        Integer periodId = (Integer) view.getTag();

        Intent intent = new Intent(this, SnatchRecordDetailActivity.class);
        intent.putExtra("goodstimes_id", periodId);
        IntentRouter.dispatch(GoodsInfoActivity.this, intent);
    }

    @Subscribe
    public void onPayGoodsSuccessEvent(PositionEvent event) {
        // Reloads only when the event carries the id of the period on show; Integer.equals matches
        // only an Integer of the same value.
        if (goodsTimesId.equals(event.getValue())) {
            startTracking();
        }
    }

    /**
     * 下拉刷新时触发事件
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A real period id (not null, not -1) fetches that period; otherwise the latest period of
        // goodsId is requested. Both replies go to goodsTimesCallback.
        if (goodsTimesId != null && !goodsTimesId.equals(-1)) {
            goodsService.getGoodsTimes(goodsTimesId, goodsTimesCallback);
        } else {
            goodsService.getLastGoodsTimes(goodsId, goodsTimesCallback);
        }
    }

    /**
     * 上拉刷新时触发事件
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * 点击了分享晒单
     */
    @Override
    public void onShareGoodsClick(View view) {
        Intent intent = new Intent(this, GoodsShareListActivity.class);
        intent.putExtra("goods_id", goodsId);
        IntentRouter.dispatch(this, intent);
    }

    @Subscribe
    public void onShoppingCarChange(ExitEvent event) {
        // Clearing first keeps cartItems equal to the service's cart list instead of appending to
        // it.
        cartItems.clear();
        cartItems.addAll(cartService.getCartList());
    }

    /**
     * 点击了立即夺宝
     */
    public void onSnatch(View view) {
        snatchDialog.showForGoods(goodsTimes);
    }

    /**
     * 点击了得奖信息
     */
    @Override
    public void onWinningInfoClick(View view) {
        // The user id is taken from the view's tag, which must be an Integer.
        Integer userId = (Integer) view.getTag();
        Intent intent = new Intent(this, PersonalCenterActivity.class);
        intent.putExtra("user_id", userId);
        IntentRouter.dispatch(this, intent);
    }

    /**
     * Although written after the methods, these callbacks are field initializers, so they exist,
     * built around this activity, before initView runs.
     */
    ResultCallback2<GoodsTimes> goodsTimesCallback = new GoodsTimesCallback(this);

    /**
     * 获取商品期数结果的回调
     */
    ResultCallback2<GoodsTimesResult> goodsTimesResultCallback = new GoodsTimesResultCallback(this);
}
