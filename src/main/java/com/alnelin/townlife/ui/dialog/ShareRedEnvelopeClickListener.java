/*
 * Debounced click handler for the share button of ShareGetRedEnvelopeDialogFragment; each accepted
 * click goes to myOnClick, which acts according to the current stage.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareRedEnvelopeClickListener extends DebouncingOnClickListener {
  final ShareGetRedEnvelopeDialogFragment$$ViewBinder binder;
  final ShareGetRedEnvelopeDialogFragment fragment;

  ShareRedEnvelopeClickListener(ShareGetRedEnvelopeDialogFragment$$ViewBinder binder, ShareGetRedEnvelopeDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.myOnClick(view);
  }
}
