/*
 * Debounced click handler for the WeChat session entry of ThreePartiesShareDialogFragment; each
 * accepted click goes to myOnClick, which picks the action by view id.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWeixinClickListener extends DebouncingOnClickListener {
  final ThreePartiesShareDialogFragment$$ViewBinder binder;
  final ThreePartiesShareDialogFragment fragment;

  ShareWeixinClickListener(ThreePartiesShareDialogFragment$$ViewBinder binder, ThreePartiesShareDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.myOnClick(view);
  }
}
