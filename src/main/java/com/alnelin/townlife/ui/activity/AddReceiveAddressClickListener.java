/*
 * Forwards clicks to AddReceiveAddressActivity.selectProCityZone through ButterKnife's
 * DebouncingOnClickListener. That base class calls doClick only when no earlier click's reset is
 * still waiting on the main thread, so fast repeat taps are dropped.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddReceiveAddressClickListener extends DebouncingOnClickListener {

      final  AddReceiveAddressActivity$$ViewBinder binder;
      final AddReceiveAddressActivity activity;

    AddReceiveAddressClickListener(AddReceiveAddressActivity$$ViewBinder addReceiveAddressActivity$$ViewBinder, AddReceiveAddressActivity addReceiveAddressActivity$$ViewBinder1) {
        binder = addReceiveAddressActivity$$ViewBinder;
        activity = addReceiveAddressActivity$$ViewBinder1;
    }

    @Override
    public void doClick(View view) {
        activity.selectProCityZone(view);
    }

}
