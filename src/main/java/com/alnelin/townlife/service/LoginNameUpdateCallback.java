/*
 * Relays the result of the profile refresh that follows a login-name update, posting a ReloadEvent
 * and then giving the caller the result as a LoginUser.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.entity.LoginUser;

class LoginNameUpdateCallback extends ResultCallback2 {

    private LoginNameUpdateHandler parent;
    private ResultCallback2 delegate;

    LoginNameUpdateCallback(LoginNameUpdateHandler parent, ResultCallback2 delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }

    /**
     * Posts the ReloadEvent before the delegate runs, then passes the status and login user on
     * unchanged.
     */
    public void completeLogin(int status, LoginUser loginUser) {
        EventBusProvider.getInstance().post(new ReloadEvent());
        delegate.complete(status, loginUser);
    }

    @Override
    public void onComplete(int status, Object result) {
        // The result is cast to LoginUser, so a non-null result of another type throws
        // ClassCastException; null passes through.
        completeLogin(status, (LoginUser) result);
    }
}
