/*
 * Focus listener that passes each focus gain or loss, with the view, to the register activity's
 * onFocusChange, the method the other register focus listeners also call.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class RegisterRecommendFocusListener implements android.view.View.OnFocusChangeListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterRecommendFocusListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFocusChange(view, hasFocus);
    }
}
