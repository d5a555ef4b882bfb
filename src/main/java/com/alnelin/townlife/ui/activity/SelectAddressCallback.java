/*
 * Finishes address selection once the request succeeds. It posts a ReceiveAddressEvent carrying
 * the address given at construction, not the response data, and then closes the activity.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.ReceiveAddressEvent;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

/**
 * 选择收货地址
 */
class SelectAddressCallback extends SessionCallback {

    final SelectReceiveAddressActivity activity;
    final ReceiveAddress address;

    SelectAddressCallback (SelectReceiveAddressActivity activity, ReceiveAddress address) {
        super();
        this.activity = activity;
        this.address = address;
    }

    @Override
    protected void onFailure(int resultCode) {
        // On failure the activity stays open and the message is looked up in the cancelCode table
        // by resultCode.
        ErrorMessages.getInstance().showMessage(ErrorMessages.cancelCode, resultCode, activity.getWindow());
    }

    @Override
    protected void onSuccess(Object data) {
        EventBusProvider.getInstance().post(new ReceiveAddressEvent(address));
        activity.finish();
    }
}
