package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clear cache row click is debounced, then passed to the activity's shared click handler.
 */
class ClearCacheItemClickListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder binder;
    final SettingsActivity activity;

    ClearCacheItemClickListener(SettingsActivity$$ViewBinder binder, SettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are dropped. SettingsActivity.onClick picks the clear-cache action by this
     * view's id.
     */
    public void doClick(View view) {
        activity.onClick(view);
    }
}
