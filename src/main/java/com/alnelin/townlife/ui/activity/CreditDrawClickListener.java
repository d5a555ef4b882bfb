/*
 * Debounced click handler, created with the view binder, that starts a credit draw at once. The
 * binder reference is stored but never read here.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditDrawClickListener extends DebouncingOnClickListener {

    final CreditActivity$$ViewBinder binder;
    final CreditActivity activity;

    CreditDrawClickListener(CreditActivity$$ViewBinder binder, CreditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.drawImmediately();
    }
}
