/*
 * Debounced click handler for the close icon of ShareGetRedEnvelopeDialogFragment; each accepted
 * click goes to myOnClick, which dismisses the dialog when it sees that view id.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareRedEnvelopeCloseClickListener extends DebouncingOnClickListener {
  final ShareGetRedEnvelopeDialogFragment$$ViewBinder binder;
  final ShareGetRedEnvelopeDialogFragment fragment;

  ShareRedEnvelopeCloseClickListener(ShareGetRedEnvelopeDialogFragment$$ViewBinder binder, ShareGetRedEnvelopeDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.myOnClick(view);
  }
}
