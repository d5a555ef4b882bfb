/*
 * Handles the answer to setting a default address. Failure shows a snackbar and re-checks the old
 * default row, because single choice mode has already moved the check to the tapped row. Success
 * calls the activity's startTracking.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;

class SetDefaultAddressCallback extends SessionCallback {
    final ReceiveAddressItemClickListener itemClickListener;

    SetDefaultAddressCallback(ReceiveAddressItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onFailure(int code) {
        Snackbar.make(itemClickListener.receiveAddressManageActivity.getWindow().getDecorView(),
                itemClickListener.receiveAddressManageActivity.getString(R.string.set_default_address_failed),
                Snackbar.LENGTH_SHORT).show();
        itemClickListener.receiveAddressManageActivity.mListViewAddress.setItemChecked(itemClickListener.receiveAddressManageActivity.defaultIndex, true);
    }

    @Override
    protected void onSuccess(Object result) {
        itemClickListener.receiveAddressManageActivity.startTracking();
    }

}
