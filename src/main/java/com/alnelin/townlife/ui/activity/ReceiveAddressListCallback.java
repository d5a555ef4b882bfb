/*
 * Handles the loaded receive address list. On success it stores the list on the activity, rebuilds
 * the adapter and sets single choice. It then checks the default row and only after that installs
 * the item click listener. On failure it shows a short snackbar and leaves the list as it was.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.widget.ListView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.ReceiveAddressListAdapter;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.SessionCallback;

import java.util.ArrayList;
import java.util.List;

class ReceiveAddressListCallback extends SessionCallback<List<ReceiveAddress>> {
    final ReceiveAddressManageActivity receiveAddressManageActivity;

    ReceiveAddressListCallback(ReceiveAddressManageActivity receiveAddressManageActivity) {
        this.receiveAddressManageActivity = receiveAddressManageActivity;
    }

    @Override
    protected void onFailure(int code) {
        Snackbar.make(
                receiveAddressManageActivity.getWindow().getDecorView(),
                receiveAddressManageActivity.getString(R.string.get_address_list_failed),
                Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    protected void onSuccess(final List<ReceiveAddress> data) {
        // A null list becomes an empty one, so the size check below and the adapter always get a
        // list.
        if (data != null) {
            receiveAddressManageActivity.addresses = data;
        } else {
            receiveAddressManageActivity.addresses = new ArrayList<>();
        }

        receiveAddressManageActivity.adapter = new ReceiveAddressListAdapter(
                receiveAddressManageActivity.activity,
                receiveAddressManageActivity.addresses,
                receiveAddressManageActivity.mListViewAddress);
        receiveAddressManageActivity.mListViewAddress.setAdapter(receiveAddressManageActivity.adapter);
        receiveAddressManageActivity.mListViewAddress.setVerticalScrollBarEnabled(true);
        receiveAddressManageActivity.mListViewAddress.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // defaultIndex is computed before the click listener is set, so the first click compares
        // against the default from this load.
        receiveAddressManageActivity.defaultIndex = receiveAddressManageActivity.findDefaultIndex(receiveAddressManageActivity.addresses);
        // With no addresses there is no row to check, so setItemChecked is skipped. For example,
        // with three addresses and findDefaultIndex returning 1, the second row is checked.
        if (receiveAddressManageActivity.addresses.size() > 0) {
            receiveAddressManageActivity.mListViewAddress.setItemChecked(receiveAddressManageActivity.defaultIndex, true);
        }
        receiveAddressManageActivity.mListViewAddress.setOnItemClickListener(receiveAddressManageActivity.itemClickListener);
    }

}
