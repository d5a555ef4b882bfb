/*
 * Forwards each focus gain or loss of its view, with the view itself, to the binding activity's
 * onFocusChange, and keeps the view binder that built it.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class BindingMobileFocusListener2 implements android.view.View.OnFocusChangeListener {
    final BindingMobileNoActivity$$ViewBinder binder;
    final BindingMobileNoActivity activity;

    BindingMobileFocusListener2(BindingMobileNoActivity$$ViewBinder binder, BindingMobileNoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusChange(view, hasFocus);
    }
}
