/*
 * Callback for download events keyed by download id: completion, fractional progress, and failure
 * with an int reason.
 */
package com.alnelin.download;

public interface DownloadCallback {
    void onComplete(long downloadId);
    void onProgress(long downloadId, float progress);
    void onFailed(long downloadId, int reason);
}
