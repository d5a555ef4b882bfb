/*
 * Wraps the caller's callback for the profile refresh after a login-name sync, posting a
 * ShareEvent and then a ReloadEvent before passing the status and result on unchanged.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.eventbus.events.ShareEvent;

class LoginNameSyncCallback extends ResultCallback2<Object> {

    private LoginNameSyncHandler parent;
    private ResultCallback2 delegate;

    LoginNameSyncCallback(LoginNameSyncHandler parent, ResultCallback2 delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }

    @Override
    public void onComplete(int status, Object result) {
        EventBusProvider.getInstance().post(new ShareEvent());
        EventBusProvider.getInstance().post(new ReloadEvent());
        delegate.complete(status, result);
    }
}
