/*
 * Sends debounced clicks to ModifyMobileNoActivity.myOnClick; DebouncingOnClickListener calls
 * doClick only when no earlier click's reset is pending. ModifyMobileNoSubmitClickListener uses
 * the same method, so myOnClick must branch on the view.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMobileNoOnClickListener extends DebouncingOnClickListener {
    final ModifyMobileNoActivity$$ViewBinder binder;
    final ModifyMobileNoActivity activity;

    ModifyMobileNoOnClickListener(ModifyMobileNoActivity$$ViewBinder modifyMobileNoActivity$$ViewBinder, ModifyMobileNoActivity modifyMobileNoActivity) {
        binder = modifyMobileNoActivity$$ViewBinder;
        activity = modifyMobileNoActivity;
    }

    @Override
    public void doClick(View view)
    {
        activity.myOnClick(view);
    }

}
