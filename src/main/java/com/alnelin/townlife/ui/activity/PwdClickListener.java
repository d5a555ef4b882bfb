/*
 * Butter Knife click listener for MyAccountActivity that forwards each debounced click to
 * go2ModifyPwd with the clicked view; the base class filters rapid repeat clicks.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdClickListener extends DebouncingOnClickListener {
    final MyAccountActivity$$ViewBinder binder;
    final MyAccountActivity activity;

    PwdClickListener(MyAccountActivity$$ViewBinder binder, MyAccountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.go2ModifyPwd(view);
    }
}
