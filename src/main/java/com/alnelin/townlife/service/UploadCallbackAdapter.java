/*
 * Adapts the upload client's ProgressCallback to a ResponseHandler, passing the final code and
 * data through and ignoring progress.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ProgressCallback;

class UploadCallbackAdapter implements ProgressCallback {
    final ShareGoodsCreateTask task;
    final ResponseHandler request;

    UploadCallbackAdapter(ShareGoodsCreateTask task, ResponseHandler request) {
        this.task = task;
        this.request = request;
    }

    /**
     * Progress updates are dropped; nothing is reported while bitmaps upload.
     */
    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onCall(int code, Object data) {
        // The ResponseHandler wraps the task's listener, so the server reply reaches it unchanged.
        request.onCall(code, data);
    }
}
