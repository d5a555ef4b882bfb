/*
 * Dialog button listener whose click simply dismisses the dialog that was clicked, whichever
 * button was pressed.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.DialogInterface;

class WebDismissDialogListener implements DialogInterface.OnClickListener{
    final WebFragment fragment;

    WebDismissDialogListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
