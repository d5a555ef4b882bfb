/*
 * Last step of the birthday update: when the presenter's UI refresh completes, code 200 posts a
 * SyncEvent on the activity's event bus, and any other code shows update_ui_failed.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class BirthdayUpdateResultCallback extends ResultCallback2 {

    /**
     * Held only to reach the activity of the callback that started this refresh.
     */
    final BirthdayUpdateCallback outer;

    BirthdayUpdateResultCallback(BirthdayUpdateCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(int code, Object data) {
        if (200 == code) {
            outer.activity.getEventBus().post(new SyncEvent());
        } else {
            ErrorMessages.getInstance().showMessage(outer.activity.getString(R.string.update_ui_failed), outer.activity.getWindow());
        }
    }
}
