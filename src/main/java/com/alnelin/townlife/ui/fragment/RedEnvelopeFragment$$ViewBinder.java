/*
 * ButterKnife view binder for RedEnvelopeFragment. bind stores the money text view and puts a
 * separate click listener object on the share view and the close view. unbind clears only the
 * money field.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class RedEnvelopeFragment$$ViewBinder<T extends RedEnvelopeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_envelope_dialog_money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.red_envelope_dialog_money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.immediately_share, "method 'myOnClick'");
    view.setOnClickListener(new RedEnvelopeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.red_envelope_dialog_close, "method 'myOnClick'");
    view.setOnClickListener(new RedEnvelopeOtherClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // mMoney is the only bound field; the click listeners remain on their views.
    target.mMoney = null;
  }
}
