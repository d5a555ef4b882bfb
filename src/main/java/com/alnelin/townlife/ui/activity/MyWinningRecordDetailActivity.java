/*
 * Shows one winning record's detail and its prize-claim state list, and lets the user pick a
 * delivery address, confirm receipt, share the goods or open the goods page. initView reads the
 * goods-times id from the intent and binds an empty detail so the layout can render, then calls
 * startTracking, which requests the detail into detailCallback. Two event bus handlers mark a
 * state finished when an address is chosen or a share is created elsewhere. They then rebind the
 * detail and redraw the state list without sending a new request.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.GoodsTimesItemClickListener;
import com.alnelin.townlife.action.ReceiptListener;
import com.alnelin.townlife.eventbus.events.IdEvent;
import com.alnelin.townlife.eventbus.events.ReceiveAddressEvent;
import com.alnelin.townlife.databinding.ActivityMyWinningRecordDetailBinding;
import com.alnelin.townlife.entity.MyWinningReceviceAddress;
import com.alnelin.townlife.entity.MyWinningRecordDetail;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SnatchRecordService;

import de.greenrobot.event.Subscribe;

/**
 * @description 我的中奖记录详情，包括领奖跟踪等情况
 */
public class MyWinningRecordDetailActivity extends BaseActivity
        implements GoodsTimesItemClickListener, ReceiptListener {

    // for binding
    ActivityMyWinningRecordDetailBinding binding;
    /**
     * Detail changed in place by the event handlers and read by shareGoods;
     * onCreateShareGoodsEvent ignores events while it is null.
     */
    MyWinningRecordDetail recordDetail;
    /**
     * Holds -1 when the intent has no id; it is sent with every service request and matched
     * against share events.
     */
    Integer goodsTimesId;
    // for data retrieving
    SnatchRecordService recordService = ServiceLocator.getOrderService();
    /**
     * Also handed to showLoading, so the loading view is tied to this detail request.
     */
    ResultCallback2<MyWinningRecordDetail> detailCallback =
            new WinningDetailCallback(this);
    /**
     * Receives the result of the confirm-receipt request started in confirmReceipt.
     */
    ResultCallback2 receiptCallback = new WinningStateUpdateCallback(this);
    // for state displaying
    ListView stateListView;
    WinningStateListAdapter stateAdapter;

    /**
     * Shows loading and hides the content before the request, so the placeholder detail is not
     * visible while the data loads.
     */
    void startTracking() {
        showLoading(detailCallback);
        hideContent();
        recordService.getMyWinningRecordDetail(goodsTimesId, detailCallback);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        binding = ActivityMyWinningRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        goodsTimesId = getIntent().getIntExtra("goodstimes_id", -1);
        // Gives the bindings a non-null object to read before the real detail arrives.
        binding.setMyWinningRecordDetail(new MyWinningRecordDetail());
        binding.setActionHandler(this);

        stateListView = (ListView) findViewById(R.id.state_listview);
        stateAdapter = new WinningStateListAdapter(this);
        stateListView.setAdapter(stateAdapter);

        // Runs last, after the state list adapter exists.
        startTracking();
    }

    @Subscribe
    public void onReceiveAddressSelectedEvent(ReceiveAddressEvent event) {
        ReceiveAddress addr = event.getAddress();
        if (addr != null) {
            // A null address leaves the record untouched; otherwise state 2 is marked finished and
            // the receiver, phone and detailed address are copied into a new receive-address
            // object.
            recordDetail.finishState(2);

            MyWinningReceviceAddress receviceAddress = new MyWinningReceviceAddress();
            receviceAddress.setReceiver(addr.getReceiver());
            receviceAddress.setMobileNo(addr.getTel());
            receviceAddress.setAddress(addr.getDetailAddress());
            recordDetail.setReceviceAddress(receviceAddress);

            // Rebinding the same object makes the layout re-read it, and notifyDataSetChanged
            // redraws the state rows.
            binding.setMyWinningRecordDetail(recordDetail);
            stateAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onCreateShareGoodsEvent(IdEvent event) {
        // Uses equals because both ids are Integer objects. Events for other goods times are
        // ignored, and state 5 is marked finished only for this record.
        if (recordDetail != null && goodsTimesId.equals(event.getId())) {
            recordDetail.finishState(5);
            binding.setMyWinningRecordDetail(recordDetail);
            stateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGoodsTimesItemClick(View view) {
        // The clicked view carries the goods-times id as its tag; this local shadows the field of
        // the same name.
        Integer goodsTimesId = (Integer) view.getTag();
        Intent intent = new Intent(this, GoodsInfoActivity.class);
        intent.putExtra("goodstimes_id", goodsTimesId);
        IntentRouter.dispatch(this, intent);
    }

    @Override
    public void confirmAddress(View view) {
        Intent intent = new Intent(this, SelectReceiveAddressActivity.class);
        // Passes this record's goods-times id on to the address picker.
        intent.putExtra("goodstimes_id", goodsTimesId);
        IntentRouter.dispatch(this, intent);
    }

    @Override
    public void confirmReceipt(View view) {
        // The loading view is tied to receiptCallback, which handles the outcome of the confirm
        // request.
        showLoading(receiptCallback);
        recordService.confirmReceived(goodsTimesId, receiptCallback);
    }

    @Override
    public void shareGoods(View view) {
        Intent intent = new Intent(this, CreateShareGoodsActivity.class);
        // Sends the goods times of the loaded detail to the share screen.
        intent.putExtra("goodsTimes", recordDetail.getGoodsTimes());
        IntentRouter.dispatch(this, intent);
    }
}
