/*
 * Click handler that forwards a retry tap to the dialog's callback, read at click time so a later
 * setCallback still applies.
 */
package com.alnelin.townlife.ui.widget;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final RedEnvelopeDialog dialog;

    RetryClickListener(RedEnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onRetry();
    }
}
