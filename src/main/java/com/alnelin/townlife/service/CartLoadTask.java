/*
 * Runnable that asks the service to fetch carts and routes the reply through CartListCallback.
 */
package com.alnelin.townlife.service;

class CartLoadTask implements Runnable {

    final ListService service;

    CartLoadTask(ListService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.fetchCarts(new CartListCallback(this));
    }

}
