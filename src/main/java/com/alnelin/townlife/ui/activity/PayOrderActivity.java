/*
 * Lets the user review and pay an order that arrives as a serialized intent extra; the class is
 * marked @RequireLogin. initView recomputes the order and binds it together with a flag holder and
 * this listener. It then fills the item and red-package lists and starts a balance request. The
 * checkbox, radio and red-package handlers change the order in place and call notifyChange so
 * bound views refresh. onPay creates the order through PayManager. finishWithPayResult and
 * finishWithTradeNo post a PositionEvent per order item, open the pay result screen and close this
 * one.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.alnelin.IntentRouter;
import com.alnelin.annotation.RequireLogin;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.paylib.base.entity.PayResult;
import com.alnelin.townlife.AppConfig;
import com.alnelin.townlife.R;
import com.alnelin.townlife.action.PayActionListener;
import com.alnelin.townlife.eventbus.events.AddressChangeEvent;
import com.alnelin.townlife.eventbus.events.PositionEvent;
import com.alnelin.townlife.databinding.ActivityPayOrderBinding;
import com.alnelin.townlife.entity.Order;
import com.alnelin.townlife.entity.OrderItem;
import com.alnelin.townlife.entity.PayBalance;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.service.PayManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.widget.PayOrderRedPackageItemLayout;
import com.alnelin.townlife.ui.widget.RedEnvelopeFilter;
import com.alnelin.ui.widget.AutoHeightListView;

@RequireLogin
public class PayOrderActivity extends BaseActivity
        implements PayActionListener {

    // Common UI logic
    ActivityPayOrderBinding binding;
    /**
     * View flags flipped by onToggleOrderItem and onToggleRedPackage and read by the layout
     * through the binding.
     */
    PayOrderFlags viewController;
    /**
     * Shared with the binding and the item adapter and changed in place by the handlers, so every
     * change must be followed by notifyChange.
     */
    Order order;

    // UI logic for ordered items
    PayOrderItemAdapter itemAdapter;
    AutoHeightListView itemContainer;

    // UI logic for red package usage
    PayOrderRedPackageAdapter redPackageAdapter;
    AutoHeightListView redPackageContainer;

    // UI logic for pay-ways
    RadioGroup paywayGroup;

    // Data retrieving for paying
    // for payment logic
    PayManager payService =
            ServiceLocator.getPayManager();
    /**
     * Receives the balance requested at startup by startTracking.
     */
    ResultCallback2<PayBalance> balanceCallback =
            new PayBalanceCallback(this);
    ResultCallback2 payCallback =
            new PayOrderCallback(this);
    PayWaitingDialogFragment resultHandler =
            new PayWaitingDialogFragment(this);
    ResultCallback2<PayResult> payResultCallback =
            new PayResultCallback(this);
    ResultCallback2 orderCallback =
            new PayNoopCallback(this);
    RedEnvelopeFilter redPackageListener =
            new RedEnvelopeUsableFilter(this);
    String tradeNo;

    @Override
    public void onCompoundCheckChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        // Stores whether the balance is used, and notifyChange lets the bound views re-read the
        // totals.
        order.setUseBalance(isChecked);
        order.notifyChange();
    }

    @Override
    public void onRadioCheckChanged(RadioGroup view, @IdRes int checkId) {
        // Maps the checked radio button to a pay-way code, and two of the codes depend on
        // AppConfig.USE_ALTERNATE_PAYWAY. Any other id falls to the default; when the group is
        // cleared RadioGroup passes -1, which selects 4.
        switch (checkId) {
            case R.id.payway_wechat:
                order.setOtherPayWay(AppConfig.USE_ALTERNATE_PAYWAY ? 5 : 2);
                break;
            case R.id.payway_alipay:
                order.setOtherPayWay(1);
                break;
            case R.id.payway_unionpay:
                order.setOtherPayWay(AppConfig.USE_ALTERNATE_PAYWAY ? 6 : 9999);
                break;
            default:
                order.setOtherPayWay(4);
        }
        order.notifyChange();
    }

    void finishWithPayResult(PayResult result) {
        // Posts the item position events before leaving the screen.
        stopTracking();
        Intent intent = new Intent(this, GoodsPayResultActivity.class);
        intent.putExtra("payResult", result);
        IntentRouter.dispatch(this, intent);
        // Closes this screen so that Back does not return to the order that was just paid.
        finish();
    }

    void finishWithTradeNo(String no) {
        stopTracking();

        // 跳转到等待支付结果的页面
        Intent intent = new Intent(this, GoodsPayResultActivity.class);
        intent.putExtra("outTradeNo", no);
        IntentRouter.dispatch(this, intent);

        finish();
    }

    void startTracking() {
        // The loading view is tied to the balance request; the content stays hidden from initView
        // until that request is handled.
        showLoading(balanceCallback);
        payService.getBalance(balanceCallback);
    }

    void stopTracking() {
        // Posts one PositionEvent per order item, carrying its item id; an order with no items
        // posts nothing.
        for (OrderItem item : order.getOrderItems()) {
            PositionEvent event = new PositionEvent(item.getItemId());
            getEventBus().post(event);
        }
    }

    @Override
    protected void initView() {
        binding = ActivityPayOrderBinding.inflate(getLayoutInflater());
        viewController = new PayOrderFlags();
        order = (Order) getIntent().getSerializableExtra("order");
        // The order extra must be present. It is recomputed before binding so the first render
        // shows computed totals.
        order.recompute();
        binding.setOrder(order);
        binding.setViewContorller(viewController);
        binding.setActionHandler(this);
        setContentView(binding.getRoot());

        // order item list
        itemContainer = (AutoHeightListView) findViewById(R.id.order_item_container);
        redPackageContainer = (AutoHeightListView) findViewById(R.id.redpackage_container);
        // order item adapter
        itemAdapter = new PayOrderItemAdapter(
                this, this, order.getOrderItems());
        itemContainer.setAdapter(itemAdapter);
        // red-package adapter
        redPackageAdapter = new PayOrderRedPackageAdapter(this, this);
        redPackageContainer.setAdapter(redPackageAdapter);
        // group for other pay-ways
        paywayGroup = (RadioGroup) findViewById(R.id.other_payway);

        // Hides the content and starts the balance request last, after every list and view above
        // exists.
        hideContent();
        startTracking();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 2, whatever its result code, opens the snatch record screen
        // and closes this one.
        if (requestCode == 2) {
            // 跳转到我的夺宝记录页面
            Intent intent = new Intent(this, MySnatchRecordActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onPay(View view) {
        // Each tap makes a new callback and ties the loading view to it. The AddressChangeEvent is
        // posted right after the request starts, without waiting for its result.
        CreateOrderCallback orderCallback = new CreateOrderCallback(this);
        showLoading(orderCallback);
        payService.createOrder(this, order, orderCallback);

        AddressChangeEvent event = new AddressChangeEvent();
        getEventBus().post(event);
    }

    @Override
    public void onRedPackageClick(View view) {
        PayOrderRedPackageItemLayout layout = (PayOrderRedPackageItemLayout) view;
        RedEnvelope redPackage = layout.getRedPackage();
        // A checked package replaces any earlier choice. Unchecking clears the choice and
        // recomputes the order without it.
        if (layout.isChecked()) {
            order.clearUseRedPackage();
            order.addUseRedPackage(redPackage);
        } else {
            order.clearUseRedPackage();
            order.recompute();
        }
        // Unchecks every other attached package view so at most one stays checked; only children
        // currently attached to the list are visited.
        int count = redPackageContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = redPackageContainer.getChildAt(i);
            if (item instanceof PayOrderRedPackageItemLayout) {
                if (item != layout) {
                    ((PayOrderRedPackageItemLayout) item).setChecked(false);
                }
            }
        }
        order.notifyChange();
    }

    @Override
    public void onToggleOrderItem(View view) {
        // Flips the flag and notifies so the bound views show or hide accordingly.
        viewController.setChecked(!viewController.getChecked());
        viewController.notifyChange();
    }

    @Override
    public void onToggleRedPackage(View view) {
        // Flips the enabled flag and notifies the bound views.
        viewController.setEnabled(!viewController.getEnabled());
        viewController.notifyChange();
    }
}
