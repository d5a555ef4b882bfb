/*
 * Binds CreditActivity's views: each required view is found by id and cast into mTvCredits,
 * mTopBar and mPtr. The draw button gets a CreditDrawClickListener built from this binder and the
 * target.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class CreditActivity$$ViewBinder<T extends CreditActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_credits, "field 'mTvCredits'");
    target.mTvCredits = finder.castView(view, R.id.tv_credits, "field 'mTvCredits'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.ptr, "field 'mPtr'");
    target.mPtr = finder.castView(view, R.id.ptr, "field 'mPtr'");
    view = finder.findRequiredView(source, R.id.btn_draw_immediately, "method 'drawImmediately'");
    view.setOnClickListener(
      new CreditDrawClickListener(this, target)
    );
  }

  /**
   * Clears only the three view fields; the draw button keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.mTvCredits = null;
    target.mTopBar = null;
    target.mPtr = null;
  }
}
