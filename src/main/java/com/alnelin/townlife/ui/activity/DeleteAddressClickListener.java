/*
 * First step of deleting a receive address: a tap shows a short Snackbar asking for confirmation,
 * and only its sure action, handled by DeleteAddressConfirmListener, sends the delete request.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.alnelin.townlife.R;

class DeleteAddressClickListener implements View.OnClickListener {
    final EditReceiveAddressActivity activity;

    DeleteAddressClickListener(EditReceiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(activity.getWindow().getDecorView(), activity.getString(R.string.sure_to_delete_address), Snackbar.LENGTH_SHORT).setAction(activity.getString(R.string.sure), new DeleteAddressConfirmListener(this)).show();
    }
}
