/*
 * Wraps the caller's callback for the profile refresh after a mobile bind, posting a ReloadEvent
 * and then passing the status and result on unchanged.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.ReloadEvent;

class MobileBindCallback extends ResultCallback2<Object> {

    private MobileBindHandler parent;
    private ResultCallback2 delegate;

    MobileBindCallback(MobileBindHandler parent, ResultCallback2 callback) {
        this.parent = parent;
        this.delegate = callback;
    }

    @Override
    public void onComplete(int status, Object result) {
        // The event is posted before the caller's callback runs.
        EventBusProvider.getInstance().post(new ReloadEvent());
        delegate.complete(status, result);
    }
}
