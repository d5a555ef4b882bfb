/*
 * Makes a clicked address the default. Unless the row already is the default, it shows loading
 * tied to the callback and asks the address service to set that address. SetDefaultAddressCallback
 * handles the result.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.SessionCallback;

class ReceiveAddressItemClickListener implements AdapterView.OnItemClickListener {
    final ReceiveAddressManageActivity receiveAddressManageActivity;

    ReceiveAddressItemClickListener(ReceiveAddressManageActivity receiveAddressManageActivity) {
        this.receiveAddressManageActivity = receiveAddressManageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (receiveAddressManageActivity.defaultIndex != position) {
            // The click position indexes the activity's address list directly, so the list rows
            // must match that list one to one.
            ReceiveAddress tempAddress = receiveAddressManageActivity.addresses.get(position);
            SessionCallback<Object> callback = new SetDefaultAddressCallback(this);
            receiveAddressManageActivity.showLoading(callback);
            receiveAddressManageActivity.addressService.setDefaultAddress(tempAddress.getId(), callback);
        }
    }

}
