package com.alnelin.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Download helper over the system DownloadManager: enqueues a DownloadInfo and reports its
 * progress, completion or failure to the DownloadCallback given with it. The DownloadObserver
 * watches the download rows while downloads are under way.
 */
public class AddressService {

    /**
     * Registered with notifyForDescendants true, so a change to any single download row under it
     * is reported.
     */
    static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    final Context context;

    final DownloadManager downloadManager;

    /**
     * Keyed by download id. The observer stays registered exactly while this map has entries.
     */
    final Map<Long, DownloadCallback> callbacks = new HashMap<Long, DownloadCallback>();

    final DownloadObserver observer;

    public AddressService(Context context) {
        // Application context, so a long download does not keep an activity alive.
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Observer callbacks run on the main thread, the same thread that changes the callback
        // map.
        observer = new DownloadObserver(this, new Handler(Looper.getMainLooper()));
    }

    /**
     * Starts the download and returns its id, which is also set on the info.
     */
    public long download(DownloadInfo info, DownloadCallback callback) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getUri()));
        request.setTitle(info.getTitle());
        request.setDescription(info.getDescription());
        request.setDestinationUri(Uri.fromFile(new File(info.getStorePath())));
        request.setAllowedNetworkTypes(info.getAllowedNetworkTypes());
        request.setNotificationVisibility(info.isShowNotification()
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_HIDDEN);
        long id = downloadManager.enqueue(request);
        info.setDownloadId(id);
        // Checked before the put, so the map is empty only for the first pending download and the
        // observer is registered once.
        if (callbacks.isEmpty()) {
            context.getContentResolver().registerContentObserver(DOWNLOADS_URI, true, observer);
        }
        callbacks.put(id, callback);
        return id;
    }

    /**
     * Stops watching the download; the observer goes when none is left.
     */
    void finish(long id) {
        // Removing an id that is not present is harmless, but the empty check still runs.
        callbacks.remove(id);
        if (callbacks.isEmpty()) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
    }

    static void notifyFailed(AddressService service, long id, int reason) {
        DownloadCallback callback = service.callbacks.get(id);
        if (callback != null) {
            // Removed before the callback runs, so a repeated report for this id finds no callback
            // and is dropped.
            service.finish(id);
            callback.onFailed(id, reason);
        }
    }

    /**
     * Progress keeps the callback registered; only completion or failure ends the watch.
     */
    static void notifyProgress(AddressService service, long id, float progress) {
        DownloadCallback callback = service.callbacks.get(id);
        if (callback != null) {
            callback.onProgress(id, progress);
        }
    }

    static void notifyComplete(AddressService service, long id) {
        DownloadCallback callback = service.callbacks.get(id);
        if (callback != null) {
            service.finish(id);
            callback.onComplete(id);
        }
    }

    /**
     * Bytes so far over total bytes of the row, from 0 to 1; 0 while the total is unknown.
     */
    static float getProgress(AddressService service, Cursor cursor) {
        long soFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        // e.g. 512 of 2048 bytes gives 0.25. A total of 0 or less gives 0 instead of a division by
        // zero or a negative fraction.
        return total > 0 ? (float) soFar / total : 0;
    }
}
