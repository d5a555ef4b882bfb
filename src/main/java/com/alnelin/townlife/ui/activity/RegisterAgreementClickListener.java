/*
 * Debounced click handler, built with the view binder and the register activity, that passes the
 * clicked view to myOnClick, the method the other register click listeners also call.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterAgreementClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterAgreementClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.myOnClick(view);
    }
}
