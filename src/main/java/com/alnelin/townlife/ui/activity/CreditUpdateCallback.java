/*
 * On a successful credit update, posts a SyncEvent on the activity's event bus; only the success
 * path is overridden here.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.SessionCallback;

class CreditUpdateCallback extends SessionCallback {
    final CreditActivity activity;

    CreditUpdateCallback(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object o) {
        activity.getEventBus().post(new SyncEvent());
    }
}
