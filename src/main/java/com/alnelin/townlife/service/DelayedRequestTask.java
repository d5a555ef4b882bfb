package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;

/**
 * Sends a prepared request when run (posted with a delay while polling a pay result).
 */
class DelayedRequestTask implements Runnable {

    final ApiRequest request;

    DelayedRequestTask(ApiRequest request) {
        this.request = request;
    }

    /**
     * Runs on the looper of the Handler that posted it. PayManager posts to the main looper.
     */
    @Override
    public void run() {
        request.post();
    }
}
