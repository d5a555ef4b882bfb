/*
 * Fills the code field with the activity's phoneNumber for any message it receives. The
 * no-argument Handler constructor uses the looper of the thread that creates it.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Handler;
import android.os.Message;

class UiHandler extends Handler {
    final RegisterActivity activity;

    UiHandler(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.mEtCode.setText(activity.phoneNumber);
    }
}
