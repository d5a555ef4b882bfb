/*
 * Opens the add receive address screen when the add control is clicked. The intent goes through
 * IntentRouter with the address manage activity as the starting context.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alnelin.IntentRouter;

class ReceiveAddressAddClickListener implements View.OnClickListener {
    final ReceiveAddressManageActivity receiveAddressManageActivity;

    ReceiveAddressAddClickListener(ReceiveAddressManageActivity receiveAddressManageActivity) {
        this.receiveAddressManageActivity = receiveAddressManageActivity;
    }

    @Override
    public void onClick(View v) {
        IntentRouter.dispatch(receiveAddressManageActivity,
                new Intent(receiveAddressManageActivity, AddReceiveAddressActivity.class));
    }
}
