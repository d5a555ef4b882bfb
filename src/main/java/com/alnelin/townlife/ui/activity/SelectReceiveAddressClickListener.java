/*
 * Click handler tied to one receive address. On click it shows the activity's loading dialog with
 * the given callback, then asks the address service to confirm that address for the activity's
 * goodsTimesId.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ReceiveAddress;

class SelectReceiveAddressClickListener implements View.OnClickListener  {

    final SelectReceiveAddressActivity activity;
    final ResultCallback2 callback;
    final ReceiveAddress address;

    SelectReceiveAddressClickListener (SelectReceiveAddressActivity activity, ResultCallback2 callback,
                                       ReceiveAddress address) {
        this.activity = activity;
        this.callback = callback;
        this.address = address;
    }

    @Override
    public void onClick(View v)  {
        // The loading dialog takes the callback before the request is sent.
        activity.showLoading(callback);
        // The same callback receives the result of the confirm request.
        activity.addressService.confirmReceiveAddress(activity.goodsTimesId, address.getId(), callback);
    }
}
