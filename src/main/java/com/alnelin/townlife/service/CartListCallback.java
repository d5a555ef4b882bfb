/*
 * Handles the result of the cart fetch that CartLoadTask starts. onComplete forwards to
 * onListResult, which acts only on code 200.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.eventbus.events.ExitEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

class CartListCallback extends ResultCallback2<List<ShoppingCart>> {

    final CartLoadTask task;

    CartListCallback(CartLoadTask task) {
        this.task = task;
    }

    protected void onListResult(int code, List<ShoppingCart> result) {
        if (code == 200) {
            // A non-null list replaces the service's carts through setCartList. A null one empties
            // the existing list and posts ExitEvent. Other codes change nothing.
            if (result != null) {
                task.service.setCartList(result);
            } else {
                task.service.cartList.clear();
                EventBus.getDefault().post(new ExitEvent());
            }
        }
    }

    @Override
    protected void onComplete(int code, List<ShoppingCart> result) {
        onListResult(code, result);
    }

}
