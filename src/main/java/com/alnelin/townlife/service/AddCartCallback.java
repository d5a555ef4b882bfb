/*
 * Handles the reply to an add-to-cart request. Only a 200 code acts: it appends the held cart to
 * the service's cart list, then posts an ExitEvent on the default EventBus, so listeners run after
 * the list already holds the cart.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.eventbus.events.ExitEvent;

import de.greenrobot.event.EventBus;

class AddCartCallback extends ResultCallback2<Object> {

    final ListService service;
    final ShoppingCart cart;

    AddCartCallback(ListService service, ShoppingCart cart) {
        this.service = service;
        this.cart = cart;
    }

    @Override
    protected void onComplete(int code, Object result) {
        switch (code) {
            case 200:
                service.cartList.add(cart);
                EventBus.getDefault().post(new ExitEvent());
                break;
            // Any other code leaves the list unchanged and posts nothing.
            default:
                break;
        }
    }

}
