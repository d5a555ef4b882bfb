/*
 * Logs out through the shared user manager, then closes the settings screen. The logout call
 * returns before finish runs.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.townlife.service.ServiceLocator;

class LogoutClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    LogoutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceLocator.getUserManager().logout();
        activity.finish();
    }
}
