/*
 * Debounced click handler for the close view of ThreePartiesShareDialogFragment; rapid repeat
 * clicks are filtered and each accepted click goes to the fragment's myOnClick.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareCloseClickListener extends DebouncingOnClickListener {
  final ThreePartiesShareDialogFragment$$ViewBinder binder;
  final ThreePartiesShareDialogFragment fragment;

  ShareCloseClickListener(ThreePartiesShareDialogFragment$$ViewBinder binder, ThreePartiesShareDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.myOnClick(view);
  }
}
