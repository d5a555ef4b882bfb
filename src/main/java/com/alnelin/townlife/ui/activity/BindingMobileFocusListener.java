/*
 * Relays each focus change of the view it is attached to straight to
 * BindingMobileNoActivity.onFocusChange with the same view and flag, so the focus logic lives in
 * the activity.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class BindingMobileFocusListener implements View.OnFocusChangeListener {
    final BindingMobileNoActivity$$ViewBinder viewBinder;
    final BindingMobileNoActivity bindingMobileNoActivity;

    BindingMobileFocusListener(BindingMobileNoActivity$$ViewBinder viewBinder,
                               BindingMobileNoActivity bindingMobileNoActivity) {
        this.viewBinder = viewBinder;
        this.bindingMobileNoActivity = bindingMobileNoActivity;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        bindingMobileNoActivity.onFocusChange(view, focused);
    }

}
