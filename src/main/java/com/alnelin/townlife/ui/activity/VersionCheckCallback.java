/*
 * Decides what to show after a version check. A newer server version opens the upgrade dialog with
 * its URL. An equal or older one shows a snackbar, and a failed request shows an error message.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.AppVersion;
import com.alnelin.townlife.ui.dialog.UpgradeDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.util.MetaDataUtil;

class VersionCheckCallback extends ResultCallback2 {

    final VersionCheckTask task;

    VersionCheckCallback(VersionCheckTask task) {
        this.task = task;
    }

    protected void onVersionResult(int code, AppVersion version) {
        if (code == 200) {
            int appVersion = MetaDataUtil.getVersionCode(task.activity);
            // Compares integer version codes. For example, server 12 against installed 11 shows
            // the dialog, while 11 against 11 shows the snackbar.
            if (version.getVersion() > appVersion) {
                final UpgradeDialogFragment df = new UpgradeDialogFragment(version.getUrl());
                df.show(task.activity.getSupportFragmentManager(), "upgrade");
            } else {
                ErrorMessages.getInstance().showSnackbar(task.activity.getString(R.string.upgrade_no_new_version), task.activity.getWindow());
            }
        } else {
            ErrorMessages.getInstance().showMessage(ErrorMessages.appVersionCode, code, task.activity.getWindow());
        }
    }

    @Override
    protected void onComplete(int what, Object o) {
        onVersionResult(what, (AppVersion) o);
    }
}
