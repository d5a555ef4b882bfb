/*
 * Cancels the given AsyncTask when the DoneCallback fires, and keeps the ShareGoodsService it was
 * made by.
 */
package com.alnelin.townlife.service;

import android.os.AsyncTask;

import com.alnelin.net.callback.DoneCallback;

class TaskCancelCallback implements DoneCallback {
    final ShareGoodsService service;
    final AsyncTask task;
    TaskCancelCallback(ShareGoodsService service, AsyncTask task) {
        this.service = service;
        this.task = task;
    }
    @Override
    public void onDone() {
        // With true, a running doInBackground may be interrupted; AsyncTask then calls onCancelled
        // instead of onPostExecute.
        task.cancel(true);
    }
}
