/*
 * Watches a content URI and turns each change into a download status report. When a change arrives
 * with a URI, the id at the end of that URI is looked up in the DownloadManager held by the
 * AddressService. The row's status then picks a static AddressService notify method: failure with
 * its reason, running with a progress value, or completion.
 */
package com.alnelin.download;

import android.app.DownloadManager;
import android.content.ContentUris;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

class DownloadObserver extends ContentObserver {
    final AddressService handler;

    DownloadObserver(AddressService addressService, Handler handler) {
        super(handler);
        this.handler = addressService;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        // Changes that this observer itself caused are ignored.
        if (selfChange) {
            return;
        }
        // id stays -1 when parseId throws, and then no query runs.
        long id = -1;
        try {
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            // the uri carries no download id
        }
        if (id != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            Cursor cursor = handler.downloadManager.query(query);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // Pending, paused and any other statuses match no case, so nothing is
                        // reported for them.
                        switch (status) {
                            case DownloadManager.STATUS_FAILED:
                                int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                                AddressService.notifyFailed(handler, id, reason);
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                float progress = AddressService.getProgress(handler, cursor);
                                AddressService.notifyProgress(handler, id, progress);
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                AddressService.notifyComplete(handler, id);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any error while reading the row is logged with the uri, and the finally
                    // block still closes the cursor.
                    Log.e("DownloadHelper", "onchange " + uri.toString(), e);
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
