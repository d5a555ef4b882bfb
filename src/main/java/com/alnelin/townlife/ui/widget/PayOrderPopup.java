/*
 * Popup where the user chooses how many purchase times to buy for a goods entry before paying.
 * showForGoods configures the picker and builds a draft order with one item. submitOrder then
 * writes the chosen quantity into that order and sends it to the payment screen, so submit is
 * valid only after showForGoods has run.
 */
package com.alnelin.townlife.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.Order;
import com.alnelin.townlife.entity.OrderItem;
import com.alnelin.townlife.ui.activity.PayOrderActivity;

public class PayOrderPopup extends DimmingPopupWindow implements View.OnClickListener {
    BuyTimesPicker mPicker;
    Order order;

    public PayOrderPopup(Activity activity) {
        super(activity, LayoutInflater.from(activity).inflate(R.layout.ppw_pay_order,
                null));
        initViews();
    }

    void initViews() {
        getContentView().findViewById(R.id.btn_submit).setOnClickListener(this);
        getContentView().findViewById(R.id.btn_close).setOnClickListener(this);
        mPicker = (BuyTimesPicker) getContentView().findViewById(R.id.buytimes_picker);
    }

    public void showForGoods(GoodsTimes times) {
        // Does nothing when there is no window to anchor to or no goods, leaving the picker and
        // order in their previous state.
        if (getActivity() != null && getActivity().getWindow() != null && times != null) {
            mPicker.setValue(times.getIsTenYuan() ? 10F : 1F);
            // Ten-yuan goods step by 10 and others by 1, and the minimum is capped by the
            // remaining need. For example, need 30 on a ten-yuan item gives value 10, range 10 to
            // 30 and step 10, while need 5 gives a minimum of 5.
            mPicker.setMin(Math.min(times.getIsTenYuan() ? 10 : 1, times.getNeed()));
            mPicker.setMax(times.getNeed());
            mPicker.setInterval(times.getIsTenYuan() ? 10F : 1F);
            order = createOrder(times);
            showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    protected Order createOrder(GoodsTimes times) {
        Order order = new Order();
        OrderItem orderItem = new OrderItem();
        orderItem.setItemId(times.getId());
        orderItem.setGoodsName(times.getGoodsName());
        orderItem.setThumbnail(times.getThumbnail());
        orderItem.setQuantity(times.getIsTenYuan() ? 10 : 1);
        // Unit price is fixed at 1. The quantity set here is only a starting value until
        // submitOrder overwrites it.
        orderItem.setPrice(1F);
        order.addOrderItem(orderItem);
        return order;
    }

    void submitOrder() {
        ((OrderItem) order.getOrderItems().get(0)).setQuantity((int) mPicker.getValue());
        Intent intent = new Intent(getActivity(), PayOrderActivity.class);
        intent.putExtra("order", order);
        IntentRouter.dispatch(getActivity(), intent);
        dismiss();
    }

    void close() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitOrder();
                break;
            case R.id.btn_close:
                close();
                break;
        }
    }
}
