/*
 * Copies the activity's pendingPhone value into the code field whenever a message arrives,
 * ignoring the message's what and contents.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Handler;
import android.os.Message;

class CodeFillHandler extends Handler {

    final BindingMobileNoActivity activity;

    CodeFillHandler(BindingMobileNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.mEtCode.setText(activity.pendingPhone);
    }
}
