/*
 * Sends debounced clicks to ModifyPwdActivity.myOnClick, where doClick runs only when no earlier
 * click's reset is pending. ModifyPwdOnClickListener shares the method, so myOnClick branches on
 * the view.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPwdSubmitClickListener extends DebouncingOnClickListener {
    final ModifyPwdActivity$$ViewBinder binder;
    final ModifyPwdActivity activity;

    ModifyPwdSubmitClickListener(ModifyPwdActivity$$ViewBinder modifyPwdActivity$$ViewBinder, ModifyPwdActivity modifyPwdActivity) {
        binder = modifyPwdActivity$$ViewBinder;
        activity = modifyPwdActivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.myOnClick(view);
    }

}
