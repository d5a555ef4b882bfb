/*
 * Click handler that closes its RedEnvelopeDialog only while it is showing, so repeated taps do
 * nothing extra.
 */
package com.alnelin.townlife.ui.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final RedEnvelopeDialog dialog;

    DismissClickListener(RedEnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissIfShowing();
    }
}
