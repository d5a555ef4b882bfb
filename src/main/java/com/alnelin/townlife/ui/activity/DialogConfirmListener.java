/*
 * On confirm, asks the owning activity of the image-removal dialog to remove the image view
 * captured at construction. The clicked dialog argument itself is not touched.
 */
package com.alnelin.townlife.ui.activity;

import android.content.DialogInterface;
import android.view.View;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    final ImageRemoveDialog dialog;
    final View view;

    DialogConfirmListener(ImageRemoveDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.activity.removeImageView(view);
    }
}
