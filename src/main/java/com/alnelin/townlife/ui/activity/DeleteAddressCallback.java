/*
 * Handles the result of the delete-address request sent by DeleteAddressConfirmListener, reaching
 * the EditReceiveAddressActivity through the confirm listener and then its click listener.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.LoginEvent;
import com.alnelin.townlife.service.SessionCallback;

/**
 * On success it posts LoginEvent before finishing, so listeners hear about the deletion
 * even though this screen closes.
 */
class DeleteAddressCallback extends SessionCallback {
    final DeleteAddressConfirmListener confirmListener;

    DeleteAddressCallback(DeleteAddressConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onFailure(int code) {
        // On failure the screen stays open and a short delete-failed Snackbar appears on the
        // window's decor view.
        Snackbar.make(confirmListener.clickListener.activity.getWindow().getDecorView(), confirmListener.clickListener.activity.getString(R.string.delete_address_failed), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onSuccess(Object entity) {
        confirmListener.clickListener.activity.getEventBus().post(new LoginEvent());
        confirmListener.clickListener.activity.finish();
    }
}
