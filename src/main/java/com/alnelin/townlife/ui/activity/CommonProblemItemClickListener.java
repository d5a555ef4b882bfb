package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Common problem row click is debounced, then passed to the activity's shared click handler.
 */
class CommonProblemItemClickListener extends DebouncingOnClickListener {
    final SettingsActivity$$ViewBinder binder;
    final SettingsActivity activity;

    CommonProblemItemClickListener(SettingsActivity$$ViewBinder binder, SettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are dropped before reaching SettingsActivity.onClick, which picks the
     * common-problem action by view id.
     */
    public void doClick(View view) {
        activity.onClick(view);
    }
}
