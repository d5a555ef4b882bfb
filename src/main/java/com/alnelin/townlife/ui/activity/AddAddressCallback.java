/*
 * Handles the reply to a session request that saves a receive address. A failure shows a short
 * snackbar over the activity's window. A success posts a PaymentEvent on the activity's event bus
 * and closes the screen.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.PaymentEvent;
import com.alnelin.townlife.service.SessionCallback;

class AddAddressCallback extends SessionCallback {

    final AddReceiveAddressActivity activity;

    AddAddressCallback(AddReceiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        Snackbar.make(activity.getWindow().getDecorView(), activity.getString(R.string.save_address_failed),
                Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onSuccess(Object data) {
        activity.getEventBus().post(new PaymentEvent());
        activity.finish();
    }
}
