/*
 * Cancels the dialog interface passed into the click, which is the parameter and not the stored
 * field of the same name.
 */
package com.alnelin.townlife.ui.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ImageRemoveDialog dialog;

    DialogCancelListener(ImageRemoveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
