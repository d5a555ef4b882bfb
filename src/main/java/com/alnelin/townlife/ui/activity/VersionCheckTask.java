/*
 * Starts a version check from settings. The same callback is shown by the loading dialog and
 * handed to the check request, and it reports back through this task's activity.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.ServiceLocator;

class VersionCheckTask implements Runnable {
    final SettingsActivity activity;

    VersionCheckTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loading dialog takes the callback before the request starts.
        VersionCheckCallback callback = new VersionCheckCallback(this);
        activity.showLoading(callback);
        ServiceLocator.getImageService().checkVersion(callback);
    }
}
