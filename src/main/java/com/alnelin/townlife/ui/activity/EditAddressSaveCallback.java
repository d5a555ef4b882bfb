/*
 * Handles the result of saving an edited address: a failure shows a short Snackbar and leaves the
 * screen open, while success posts a PaymentEvent and then finishes the activity.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.PaymentEvent;
import com.alnelin.townlife.service.SessionCallback;

class EditAddressSaveCallback extends SessionCallback {
    final EditReceiveAddressActivity activity;

    EditAddressSaveCallback(EditReceiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        Snackbar.make(activity.getWindow().getDecorView(), activity.getString(R.string.save_address_failed), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onSuccess(Object entity) {
        // The event is posted before finish, so it goes out before the screen closes.
        activity.getEventBus().post(new PaymentEvent());
        activity.finish();
    }
}
