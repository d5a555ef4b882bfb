/*
 * Butter Knife click listener for MyAccountActivity that forwards each debounced click to
 * go2ReferralCodeReward; the clicked view is not passed on.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReferralRewardClickListener extends DebouncingOnClickListener {
    final MyAccountActivity$$ViewBinder binder;
    final MyAccountActivity activity;

    ReferralRewardClickListener(MyAccountActivity$$ViewBinder binder, MyAccountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.go2ReferralCodeReward();
    }
}
