/*
 * Passes focus changes unchanged to ModifyMobileNoActivity.onFocusChange, with p1 as Android's
 * has-focus flag. The phone and password focus listeners call the same method, so it must tell
 * fields apart by the view.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class ModifyMobileNoCodeFocusListener implements View.OnFocusChangeListener{
    final ModifyMobileNoActivity$$ViewBinder binder;
    final ModifyMobileNoActivity activity;

    ModifyMobileNoCodeFocusListener(ModifyMobileNoActivity$$ViewBinder modifyMobileNoActivity$$ViewBinder, ModifyMobileNoActivity modifyMobileNoActivity) {
        binder = modifyMobileNoActivity$$ViewBinder;
        activity = modifyMobileNoActivity;
    }

    @Override
    public void onFocusChange(View view, boolean p1)
    {
        activity.onFocusChange(view,p1);
    }

}
