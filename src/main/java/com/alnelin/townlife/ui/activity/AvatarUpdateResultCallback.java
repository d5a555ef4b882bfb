/*
 * Ends the avatar update chain once the presenter's UI refresh returns. Code 200 posts a SyncEvent
 * on the activity's event bus. Any other code shows the update_ui_failed message in the window.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class AvatarUpdateResultCallback extends ResultCallback2 {
    /**
     * The avatar callback that created this one, used only to reach its activity.
     */
    final AvatarUpdateCallback outer;

    AvatarUpdateResultCallback(AvatarUpdateCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(int code, Object data) {
        if (code == 200) {
            this.outer.activity.getEventBus().post(new SyncEvent());
        } else {
            ErrorMessages.getInstance().showMessage(this.outer.activity.getString(R.string.update_ui_failed),
                    this.outer.activity.getWindow());
        }
    }
}
