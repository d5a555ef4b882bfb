/*
 * Routes taps on the add-address save button to AddReceiveAddressActivity.saveAddress with the
 * tapped view; the ButterKnife debouncing base class drops rapid repeat taps within one burst.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressSaveClickListener extends DebouncingOnClickListener {
    final AddReceiveAddressActivity$$ViewBinder binder;
    final AddReceiveAddressActivity activity;

    AddAddressSaveClickListener(AddReceiveAddressActivity$$ViewBinder binder, AddReceiveAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveAddress(view);
    }
}
