/*
 * Retry hook for the red envelope dialog. It dismisses the dialog first, then starts a new draw
 * through the activity reached via the callback's reference.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.widget.RedEnvelopeDialog;
import com.alnelin.townlife.ui.widget.RetryListener;

class RedEnvelopeDialogListener implements RetryListener {

    final RedEnvelopeCallback callback;
    final RedEnvelopeDialog dialog;

    RedEnvelopeDialogListener(RedEnvelopeCallback callback, RedEnvelopeDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        this.dialog.dismissIfShowing();
        this.callback.activity.drawImmediately();
    }
}
