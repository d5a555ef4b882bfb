/*
 * Relays the result of the profile refresh that follows a login, posting an event chosen by the
 * parent handler's type before calling the caller's callback.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.RefreshEvent;
import com.alnelin.townlife.eventbus.events.SyncEvent;

class LoginNameTypeCallback extends ResultCallback2<Object> {

    private LoginNameTypeHandler parent;
    private ResultCallback2 delegate;

    LoginNameTypeCallback(LoginNameTypeHandler parent, ResultCallback2 delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }

    @Override
    public void onComplete(int status, Object result) {
        // Type 1 posts a SyncEvent, type 2 posts a RefreshEvent, and any other value posts
        // nothing; the delegate is called in every case.
        if (parent.type == 1) {
            EventBusProvider.getInstance().post(new SyncEvent());
        } else if (parent.type == 2) {
            EventBusProvider.getInstance().post(new RefreshEvent());
        }
        delegate.complete(status, result);
    }
}
