/*
 * Handles the reply to a receive-address list request. On status 200 it fills the selecting
 * activity's address list and puts a new adapter on its list view. onComplete casts the raw data
 * to a list and passes it on, and any other status leaves the screen as it was.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.adapter.WinningReceiveAddressAdapter;
import com.alnelin.townlife.entity.ReceiveAddress;

import java.util.ArrayList;
import java.util.List;

class ReceiveAddressListCallback2 extends ResultCallback2 {
    final SelectReceiveAddressActivity activity;

    ReceiveAddressListCallback2 (SelectReceiveAddressActivity activity) {
        super();
        this.activity = activity;
    }

    public void onAddressesLoaded(int resultCode, List<ReceiveAddress> addresses) {
        if (200 == resultCode) {
            // 成功
            if (addresses != null) {
                activity.addresses = addresses;
            } else {
                activity.addresses = new ArrayList<>();
            }
            activity.addressAdapter = new WinningReceiveAddressAdapter(activity, activity.addresses, activity, activity.addressId);
            activity.mListView.setAdapter(activity.addressAdapter);
        }
    }

    @Override
    public void onComplete(int resultCode, Object data) {
        onAddressesLoaded(resultCode, (List<ReceiveAddress>) data);
    }
}
