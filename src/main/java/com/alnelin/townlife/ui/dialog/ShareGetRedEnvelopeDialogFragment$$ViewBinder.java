/*
 * Binds the red envelope dialog: the money text and share button are stored in the fragment's
 * fields, and debounced listeners on the share button and close icon both call myOnClick.
 * findRequiredView fails with the given description when an id is absent from the layout.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class ShareGetRedEnvelopeDialogFragment$$ViewBinder<T extends ShareGetRedEnvelopeDialogFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_envelope_dialog_money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.red_envelope_dialog_money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.immediately_share, "field 'mImmediatelyShare' and method 'myOnClick'");
    target.mImmediatelyShare = finder.castView(view, R.id.immediately_share, "field 'mImmediatelyShare'");
    view.setOnClickListener(
      new ShareRedEnvelopeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.red_envelope_dialog_close, "method 'myOnClick'");
    view.setOnClickListener(
      new ShareRedEnvelopeCloseClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // Clears only the two fields; the click listeners stay on the views.
    target.mMoney = null;
    target.mImmediatelyShare = null;
  }
}
