/*
 * A callback whose onComplete ignores both the status and the data; the owner is only stored.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ResultCallback2;

class EmptyCompleteCallback extends ResultCallback2 {

    private UserService owner;

    EmptyCompleteCallback(UserService owner) {
        this.owner = owner;
    }

    @Override
    protected void onComplete(int status, Object data) {

    }
}
