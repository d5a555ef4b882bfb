/*
 * Writes the requested purchase count onto a cart only when the server answers 200, so the local
 * count stays as it was for any other code.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ShoppingCart;

class BuyTimesCallback extends ResultCallback2<Object> {

    final ListService service;
    final ShoppingCart cart;
    final int buyTimes;

    BuyTimesCallback(ListService service, ShoppingCart cart, int buyTimes) {
        this.service = service;
        this.cart = cart;
        this.buyTimes = buyTimes;
    }

    @Override
    protected void onComplete(int code, Object result) {
        switch (code) {
            case 200:
                cart.setBuyTimes(buyTimes);
                break;
            default:
                break;
        }
    }

}
