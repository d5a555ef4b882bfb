/*
 * Sends clicks to MyAccountActivity.go2ModifyBirthday through ButterKnife's
 * DebouncingOnClickListener, which calls doClick only when no earlier click's reset is still
 * pending on the main thread.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountBirthdayClickListener extends DebouncingOnClickListener {
  final MyAccountActivity$$ViewBinder binder;
  final MyAccountActivity activity;

    MyAccountBirthdayClickListener(MyAccountActivity$$ViewBinder myAccountActivity$$ViewBinder, MyAccountActivity myAccountActivity) {
      binder = myAccountActivity$$ViewBinder;
      activity = myAccountActivity;
    }

    @Override public void doClick(View view) {
      activity.go2ModifyBirthday(view);
    }
  }
