/*
 * Forwards upload progress to the ProgressCallback as a float fraction: 512 of 2048 bytes gives
 * 0.25. A total of zero gives NaN or infinity.
 */
package com.alnelin.api;

import com.alnelin.net.callback.ProgressCallback;

class UploadProgressListener implements ProgressListener {
    final ApiHttpClient client;
    final ProgressCallback callback;

    UploadProgressListener(ApiHttpClient client, ProgressCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onProgress(long progress, long total) {
        callback.onProgress(progress * 1.0f / total);
    }
}
