/*
 * Shows the shopping-cart list with pull-to-refresh, check marks for choosing entries, an edit
 * mode, and a bottom bar with counts and a total. Data comes from ListService.fetchCarts through
 * one shared ListDataCallback, while EventBus events drive reloads, check toggles and cart-amount
 * edits. Check state lives in the ListView's choice state, indexed by list position, so every
 * adapter index is shifted by headerCount. The update methods recompute the top bar, bottom bar
 * and check-all row from cartList, editable and allChecked, and need the bound views.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.ListAdapter;
import com.alnelin.townlife.entity.Order;
import com.alnelin.townlife.entity.OrderItem;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.eventbus.events.BasketUpdateEvent;
import com.alnelin.townlife.eventbus.events.BuyTimesChangedEvent;
import com.alnelin.townlife.eventbus.events.CountEvent;
import com.alnelin.townlife.eventbus.events.SearchEvent;
import com.alnelin.townlife.service.ListService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.BaseActivity;
import com.alnelin.townlife.ui.activity.PayOrderActivity;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.townlife.ui.widget.ListEmptyView;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.NetworkUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {

    @Bind(R.id.top_bar)
    TopBar mTopBar;
    @Bind(R.id.list_view)
    PullToRefreshListView mPtr;
    @Bind(R.id.iv_check_all)
    ImageView mIvCheckAll;
    @Bind(R.id.ll_common_state)
    LinearLayout mLlBottomCommon;
    @Bind(R.id.tv_checkall_checknone)
    TextView mTvCheckAllOrCheckNoneTip;
    @Bind(R.id.tv_checked_total)
    TextView mTvCheckedTotal;
    @Bind(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @Bind(R.id.tv_goods_total)
    TextView mTvGoodsTotal;
    @Bind(R.id.empty_view)
    ListEmptyView mEmptyView;
    @Bind(R.id.fl_bottom)
    FrameLayout mFlBottom;

    ListService listService = ServiceLocator.getListService();
    ListView listView;
    /**
     * The adapter is built with this same list object, and settle and updateBottomBar read it
     * directly.
     */
    List<ShoppingCart> cartList;
    ListAdapter adapter;

    /**
     * Read once in initListView; list positions minus headerCount give adapter indices.
     */
    private int headerCount, footerCount;

    /**
     * 全选标志
     */
    boolean allChecked = false;
    /**
     * Only checkAllOrCheckNone tests this flag; setEditMode(true) forces it to false.
     */
    boolean editable = false;
    /**
     * Lets the first onResume pass without a refresh, since createContentView already starts a
     * load.
     */
    boolean resumed = false;
    /**
     * The loading indicator is shown only on the first loadList call.
     */
    boolean firstLoad = true;

    /**
     * One callback instance serves every fetch, and onStop cancels it.
     */
    private ResultCallback2<List<ShoppingCart>> listCallback = new ListDataCallback(this);

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding must come first, because initListView and the update methods use the bound
        // views.
        ButterKnife.bind(this, root);
        initListView();

        if (!NetworkUtil.isNetworkConnected(getActivity()) && isAdded()) {
            // 给出友好提示
            ErrorMessages.getInstance().showMessage(getString(R.string.error_network_not_available), getView());
        }
        // 获取网络数据
        loadList();
        // If cartList is still empty here, these hide the bottom bar and clear the top-bar edit
        // text.
        updateBottomBar();
        updateTopBar();
        updateCheckAllState();
        return root;
    }

    private void initListView() {
        mPtr.setOnRefreshListener(this);
        // Only a pull from the top triggers a refresh.
        mPtr.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        listView = mPtr.getRefreshableView();
        headerCount = listView.getHeaderViewsCount();
        footerCount = listView.getFooterViewsCount();
        cartList = new ArrayList<>();
        // Header and footer counts are taken before the adapter is set.
        adapter = new ListAdapter(getActivity(), cartList, listView);
        listView.setAdapter(adapter);

        listView.setEmptyView(mEmptyView);
    }

    /**
     * clear list
     */
    @Subscribe
    public void onClearList(BasketUpdateEvent event) {
        // The adapter may be null if the event arrives before createContentView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Passing true leaves edit mode and clears all check marks.
        setEditMode(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onListChanged(SearchEvent event) {
        loadList();
    }

    @Subscribe
    public void onListItemSelect(CountEvent event) {
        Integer count = event.getValue();
        // The event value is an adapter index; with one header, index 2 maps to list position 3.
        Integer position = count + headerCount;
        listView.setItemChecked(position, !listView.isItemChecked(position));
        // The flag is cleared, then set again only if every row is now checked, leaving allChecked
        // equal to isAllChecked().
        if (allChecked) {
            allChecked = false;
        }
        if (isAllChecked()) {
            allChecked = true;
        }
        updateCheckAllState();
    }

    @Subscribe
    public void onReceiveNumberPickerChanged(BuyTimesChangedEvent event) {
        // The bottom bar is redrawn from cartList before the amount change goes to the server.
        updateBottomBar();
        listService.editCartAmount(event.getGoodsTimesId(), event.getTimes(), new ListFragmentCallback(this));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        loadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes show the refreshing state again.
        if (resumed) {
            mPtr.setRefreshing();
        }
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen exits edit mode, cancels any pending fetch and stops the refresh
        // spinner.
        setEditMode(true);
        listCallback.cancelTask();
        completeRefresh();
    }

    @OnClick(R.id.iv_check_all)
    void checkAllOrCheckNone(View v) {
        // Does nothing outside edit mode.
        if (editable) {
            // Starting at 0 also sets header positions; the bound stops after the last data row.
            for (int i = 0; i < adapter.getCount() + headerCount; i++) {
                listView.setItemChecked(i, !allChecked);
            }
            // The flag flips only after every row is set, so the rows take the inverse of the old
            // value.
            allChecked = !allChecked;
            updateCheckAllState();
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteCheckedGoods() {
        List<ShoppingCart> car = getCheckedItems();
        // An empty selection shows nothing; otherwise deletion waits for the snackbar action.
        if (isAdded() && car != null && car.size() > 0) {
            // With 3 rows checked, the count 3 fills the confirmation text.
            String msg = String.format(getString(R.string.sure_delete_checked_goods), car.size());
            Snackbar.make(getView(), msg, Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.sure), new DeleteClickListener(this, car))
                    .show();
        }
    }

    @OnClick(R.id.btn_settle)
    void settle(View v) {
        Order order = new Order();
        List<OrderItem> items = new ArrayList<>();

        // Every cart entry goes into the order, whatever its check state.
        for (ShoppingCart item : cartList) {
            OrderItem orderItem = new OrderItem();
            orderItem.setGoodsName(item.getGoodsName());
            orderItem.setItemId(item.getGoodsTimesId());
            orderItem.setQuantity(item.getBuyTimes());
            orderItem.setThumbnail(item.getThumbnail());
            items.add(orderItem);
        }

        order.setOrderItems(items);

        Intent intent = new Intent(getActivity(), PayOrderActivity.class);
        intent.putExtra("order", order);
        IntentRouter.dispatch(getActivity(), intent);
    }

    final void setEditMode(boolean checkItems) {
        // True leaves edit mode, forcing editable to false and showing the common bottom layout;
        // false keeps the current editable value. Both clear the choices and redraw all bars.
        if (checkItems) {
            listView.clearChoices();
            allChecked = false;
            mLlBottomCommon.setVisibility(View.VISIBLE);
            editable = false;
            adapter.setEditable(editable);
            updateCheckAllState();
            updateTopBar();
            updateBottomBar();
        } else {
            listView.clearChoices();
            allChecked = false;
            adapter.setEditable(editable);
            updateCheckAllState();
            updateTopBar();
            updateBottomBar();
        }
    }

    final void updateTopBar() {
        // An empty or null cart removes the edit action and its label.
        if (cartList == null || cartList.size() == 0) {
            mTopBar.setRightText("");
            mTopBar.removeRightClickListener(editClickListener);
        } else {
            mTopBar.setRightClickListener(editClickListener);
            // getString is used only while the fragment is added.
            if (isAdded()) {
                if (editable) {
                    mTopBar.setRightText(getString(R.string.complete));
                } else {
                    mTopBar.setRightText(getString(R.string.edit));
                }
            }
        }
    }

    final void updateBottomBar() {
        // The bar is hidden when the adapter has no rows.
        if (adapter.getCount() > 0) {
            mFlBottom.setVisibility(View.VISIBLE);
            if (isAdded()) {
                mTvGoodsTotal.setText(String.format(getString(R.string.total_goods), adapter.getCount()));
            }
            // The total adds buy times, not prices: entries with 2 and 3 give 5.
            Integer totalMoney = 0;
            for (ShoppingCart item : cartList) {
                totalMoney += item.getBuyTimes();
            }
            if (isAdded()) {
                mTvTotalMoney.setText(String.format(getString(R.string.total_money), totalMoney));
            }
        } else {
            mFlBottom.setVisibility(View.GONE);
        }
    }

    final void completeRefresh() {
        // mPtr is null before binding or after unbinding.
        if (mPtr != null && mPtr.isRefreshing()) {
            mPtr.onRefreshComplete();
        }
    }

    private void loadList() {
        // Show loading
        if (firstLoad) {
            ((BaseActivity) getActivity()).showLoading(listCallback);
            firstLoad = false;
        }
        // Load data
        listService.fetchCarts(listCallback);
    }

    private View.OnClickListener editClickListener = new EditModeClickListener(this);

    final void updateCheckAllState() {
        if (isAdded()) {
            if (allChecked) {
                mIvCheckAll.setSelected(true);
                mTvCheckAllOrCheckNoneTip.setText(getString(R.string.cancel_all_checked));
            } else {
                mIvCheckAll.setSelected(false);
                mTvCheckAllOrCheckNoneTip.setText(getString(R.string.all_checked));
            }
            // The count comes from getCheckedItems, so it is 0 when the choice mode is none.
            mTvCheckedTotal.setText(String.format(getString(R.string.checked_total), getCheckedItems()
                    .size()));
        }
    }

    private List<ShoppingCart> getCheckedItems() {
        List<ShoppingCart> items = new ArrayList<>();
        // With no choice mode, no rows can be checked and the result is empty.
        if (listView.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
            // With one header and 3 rows, positions 1 to 3 map to adapter indices 0 to 2.
            for (int i = headerCount; i < adapter.getCount() + headerCount; i++) {
                if (listView.isItemChecked(i)) {
                    items.add(adapter.getItem(i - headerCount));
                }
            }
        }
        return items;
    }

    /**
     * Header positions are skipped, and an empty adapter yields true.
     */
    public boolean isAllChecked() {
        boolean allChecked = true;
        for (int i = headerCount; i < adapter.getCount() + headerCount; i++) {
            if (!listView.isItemChecked(i)) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }
}
