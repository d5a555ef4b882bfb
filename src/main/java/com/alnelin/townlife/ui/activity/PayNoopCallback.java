/*
 * Session callback for PayOrderActivity whose success handler does nothing; all other handling
 * stays with SessionCallback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;

class PayNoopCallback extends SessionCallback {
    final PayOrderActivity activity;

    PayNoopCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
    }
}
