/*
 * Lists the user's receive addresses and lets one be picked. onCreate binds views, reads the
 * address_id and goodstimes_id extras and loads the list through startTracking, which shows the
 * loading view only on the first load. PaymentEvent and LoginEvent both trigger a reload. Tapping
 * an item asks for confirmation in a Snackbar whose action gets a SelectAddressCallback for that
 * address, while the edit action opens EditReceiveAddressActivity with the address.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.AddressListener;
import com.alnelin.townlife.adapter.WinningReceiveAddressAdapter;
import com.alnelin.townlife.eventbus.events.LoginEvent;
import com.alnelin.townlife.eventbus.events.PaymentEvent;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.ui.widget.TopBar;

import de.greenrobot.event.Subscribe;

import java.util.List;

public class SelectReceiveAddressActivity extends BaseActivity implements AddressListener{
    @Bind(R.id.top_bar)
    TopBar mTopBar;

    @Bind(R.id.list_view_address)
    ListView mListView;

    AddressService addressService = ServiceLocator.getResponseHandler();

    Integer addressId;
    Integer goodsTimesId;

    /**
     * Used when an extra is absent; getIntExtra returns a primitive, so addressId and goodsTimesId
     * are never null and hold -1 when missing.
     */
    private final int defaultId = -1;

    WinningReceiveAddressAdapter addressAdapter;
    List<ReceiveAddress> addresses;

    private boolean firstLoad = true;

    /**
     * firstLoad makes only the first fetch show loading; reloads after events fetch without it.
     */
    private void startTracking() {
        // 加载收货地址
        ReceiveAddressListCallback2 callback = new ReceiveAddressListCallback2(this);
        if (firstLoad) {
            showLoading(callback);
            firstLoad = false;
        }
        addressService.fetchAddressList(callback);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address_manage);
        ButterKnife.bind(this);

        mListView.setDividerHeight(2);// 设置分隔条宽度
        mTopBar.setRightClickListener(new AddAddressClickListener(this));
        addressId = getIntent().getIntExtra("address_id", defaultId);
        goodsTimesId = getIntent().getIntExtra("goodstimes_id", defaultId);//获取商品期数的id

        startTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy sets mTopBar and mListView to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onEditAddress(View v) {
        // v's tag must hold a ReceiveAddress or the cast throws; a null tag puts null in the
        // extra.
        Intent intent = new Intent(activity, EditReceiveAddressActivity.class);
        // 要修改的地址信息
        ReceiveAddress address = (ReceiveAddress) v.getTag();
        intent.putExtra("address", address);
        IntentRouter.dispatch(activity, intent);
    }

    /**
     * 监听保存收货地址事件
     */
    @Subscribe
    public void onDoneSaveAddress(PaymentEvent event) {
        startTracking();
    }

    /**
     * 监听删除收货地址事件
     */
    @Subscribe
    public void onDoneDeleteAddress(LoginEvent event) {
        startTracking();
    }

    @Override
    public void onItemClick(View v) {
        // The tap itself selects nothing: the callback is only handed to the Snackbar action's
        // listener.
        ReceiveAddress addr = (ReceiveAddress) v.getTag();
        SelectAddressCallback callback = new SelectAddressCallback(this, addr);

        Snackbar.make(v, getString(R.string.msg_sure_select_address), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.sure), new SelectReceiveAddressClickListener(this, callback, addr)).show();
    }
}
