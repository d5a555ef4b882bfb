package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * About row click is debounced, then passed to the activity's shared click handler.
 */
class AboutItemClickListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder binder;
    final SettingsActivity activity;

    AboutItemClickListener(SettingsActivity$$ViewBinder binder, SettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat taps. SettingsActivity.onClick must tell rows
     * apart by view id.
     */
    public void doClick(View view) {
        activity.onClick(view);
    }
}
