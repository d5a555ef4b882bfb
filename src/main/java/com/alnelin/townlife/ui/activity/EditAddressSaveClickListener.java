/*
 * Passes debounced taps on the edit-address save button to EditReceiveAddressActivity.saveAddress
 * with the tapped view, so quick double taps within one burst trigger a single save.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressSaveClickListener extends DebouncingOnClickListener {
    final EditReceiveAddressActivity$$ViewBinder binder;
    final EditReceiveAddressActivity activity;

    EditAddressSaveClickListener(EditReceiveAddressActivity$$ViewBinder binder, EditReceiveAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveAddress(view);
    }
}
