/*
 * Runnable that completes the given callback with code 200 and a null result, carrying no list or
 * payload.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;

class NullCompleteTask implements Runnable {

    final ListService service;
    final ResultCallback2 callback;

    NullCompleteTask(ListService service, ResultCallback2 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.complete(200, null);
    }

}
