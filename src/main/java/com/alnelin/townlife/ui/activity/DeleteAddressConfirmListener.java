/*
 * Sends the delete request once the user taps the confirmation action.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class DeleteAddressConfirmListener implements View.OnClickListener {
    final DeleteAddressClickListener clickListener;

    DeleteAddressConfirmListener(DeleteAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        DeleteAddressCallback callback = new DeleteAddressCallback(this);
        clickListener.activity.showLoading2(callback);
        // The loading view gets the callback before the request starts; activity.address must
        // already hold the address loaded by EditAddressLoadCallback, since its id is read here.
        clickListener.activity.addressService.deleteAddress(clickListener.activity.address.getId(), callback);
    }
}
