package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.ServiceLocator;

class VersionCheckTask implements Runnable {
    final SettingsActivity activity;

    VersionCheckTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The callback is handed to the activity before the request starts, so it is in place by
        // the time a result arrives.
        VersionCheckCallback callback = new VersionCheckCallback(this);
        activity.setVersionCheckCallback(callback);
        ServiceLocator.getImageService().checkAppVersion(callback);
    }
}
