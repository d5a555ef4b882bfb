/*
 * Sends debounced clicks to ModifyMobileNoActivity.myOnClick, where DebouncingOnClickListener
 * calls doClick only when no earlier click's reset is still pending. ModifyMobileNoOnClickListener
 * routes to the same method, so myOnClick must branch on the clicked view.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMobileNoSubmitClickListener extends DebouncingOnClickListener {
    final ModifyMobileNoActivity$$ViewBinder binder;
    final ModifyMobileNoActivity activity;

    ModifyMobileNoSubmitClickListener(ModifyMobileNoActivity$$ViewBinder modifyMobileNoActivity$$ViewBinder, ModifyMobileNoActivity modifyMobileNoActivity) {
        binder = modifyMobileNoActivity$$ViewBinder;
        activity = modifyMobileNoActivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.myOnClick(view);
    }

}
