/*
 * Runnable that reports the service's current cart list to a callback with code 200, handing over
 * the list object itself.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;

class CartCompleteTask implements Runnable {

    final ListService service;
    final ResultCallback2 callback;

    CartCompleteTask(ListService service, ResultCallback2 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.complete(200, service.cartList);
    }

}
