/*
 * Forwards taps on the region field to EditReceiveAddressActivity.selectProCityZone with the
 * tapped view; rapid repeat taps are dropped by the ButterKnife debouncing base class.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressRegionClickListener extends DebouncingOnClickListener {
    final EditReceiveAddressActivity$$ViewBinder binder;
    final EditReceiveAddressActivity activity;

    EditAddressRegionClickListener(EditReceiveAddressActivity$$ViewBinder binder, EditReceiveAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectProCityZone(view);
    }
}
