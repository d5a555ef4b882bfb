/*
 * Bottom popup for choosing how many times to buy a goods item before it goes into the shopping
 * cart. show sets up the picker from the GoodsTimes and builds a cart entry. The submit button
 * then copies the picker value into that entry and hands it to the list service. close and submit
 * both dismiss the popup, and submit relies on the cart created by the most recent show call.
 */
package com.alnelin.townlife.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.service.ListService;
import com.alnelin.townlife.service.ServiceLocator;

public class AddToListPopup extends DimmingPopupWindow implements View.OnClickListener {

    BuyTimesPicker timesPicker;
    ShoppingCart cart;
    /**
     * Looked up once, when each popup instance is created.
     */
    ListService service = ServiceLocator.getListService();

    public AddToListPopup(Activity activity) {
        super(activity, LayoutInflater.from(activity).inflate(R.layout.ppw_add_to_list, null));
        initViews();
    }

    void initViews() {
        getContentView().findViewById(R.id.btn_submit).setOnClickListener(this);
        getContentView().findViewById(R.id.btn_close).setOnClickListener(this);
        timesPicker = (BuyTimesPicker) getContentView().findViewById(R.id.buytimes_picker);
    }

    public void show(GoodsTimes times) {
        // Nothing is shown when the activity, its window or times is null, and cart keeps whatever
        // value it had before.
        if (getActivity() != null && getActivity().getWindow() != null && times != null) {
            timesPicker.setValue(times.getIsTenYuan() ? 10f : 1f);
            // The minimum is capped by the remaining need, so the range never starts above its
            // end: a ten-yuan item needing 4 gets min 4 and max 4.
            timesPicker.setMin(Math.min(times.getIsTenYuan() ? 10 : 1, times.getNeed()));
            timesPicker.setMax(times.getNeed());
            timesPicker.setInterval(times.getIsTenYuan() ? 10f : 1f);
            cart = ShoppingCart.obtainShoppingCarItem(times, times.getIsTenYuan() ? 10 : 1);
            showAtLocation(
                    getActivity().getWindow().getDecorView(),
                    Gravity.BOTTOM,
                    0,
                    0);
        }
    }

    void submit() {
        // getValue rounds down to the picker's interval, so a ten-yuan picker at 37 with a range
        // of 10 to 50 stores 30 buy times.
        cart.setBuyTimes((int) timesPicker.getValue());
        service.addToCart(cart);
        dismiss();
    }

    void close() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                close();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

}
