/*
 * Receives the address loaded for editing: a failure shows an address-detail message, while
 * success stores the address on the activity and calls stopTracking.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class EditAddressLoadCallback extends SessionCallback<ReceiveAddress> {
    final EditReceiveAddressActivity activity;

    EditAddressLoadCallback(EditReceiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.addressDetailCode, code, activity.getWindow());
    }

    @Override
    protected void onSuccess(ReceiveAddress address) {
        // DeleteAddressConfirmListener later reads this address for its id, so deleting depends on
        // a successful load.
        activity.address = address;
        activity.stopTracking();
    }
}
