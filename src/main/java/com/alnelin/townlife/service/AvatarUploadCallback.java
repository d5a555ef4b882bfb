/*
 * A progress listener for an avatar upload that logs each progress step and, when the call ends,
 * passes only the status on to the wrapped ResultCallback2.
 */
package com.alnelin.townlife.service;

import com.alnelin.net.callback.ProgressCallback;
import com.alnelin.net.callback.ResultCallback2;

class AvatarUploadCallback implements ProgressCallback {

    private UserService owner;
    private ResultCallback2 delegate;

    AvatarUploadCallback(UserService owner, ResultCallback2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onProgress(float progress) {
        // Progress is a fraction that is scaled to a percentage for the log; for example, 0.25 is
        // logged as 25.0%.
        com.common.log.Logger.d("上传头像进度：" + 100.0F * progress + "%");
    }

    @Override
    public void onCall(int status, Object result) {
        // The result object is dropped, so the delegate always receives null as its data.
        delegate.complete(status, null);
    }
}
