/*
 * Opens the screen for adding a receive address when clicked, launching it through IntentRouter
 * from the owning screen's activity field.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alnelin.IntentRouter;

class AddAddressClickListener implements View.OnClickListener  {

    final SelectReceiveAddressActivity activity;

    AddAddressClickListener (SelectReceiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)  {
        IntentRouter.dispatch(activity.activity, new Intent(activity.activity, AddReceiveAddressActivity.class));
    }
}
