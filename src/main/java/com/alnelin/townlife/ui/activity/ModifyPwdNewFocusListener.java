/*
 * Passes focus changes unchanged to ModifyPwdActivity.onFocusChange, with p1 as Android's
 * has-focus flag. The phone and code listeners call the same method, so it branches on the view.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class ModifyPwdNewFocusListener implements View.OnFocusChangeListener{
    final ModifyPwdActivity$$ViewBinder binder;
    final ModifyPwdActivity activity;

    ModifyPwdNewFocusListener(ModifyPwdActivity$$ViewBinder modifyPwdActivity$$ViewBinder, ModifyPwdActivity modifyPwdActivity) {
        binder = modifyPwdActivity$$ViewBinder;
        activity = modifyPwdActivity;
    }

    @Override
    public void onFocusChange(View view, boolean p1)
    {
        activity.onFocusChange(view,p1);
    }

}
