/*
 * Looks up the nickname field and the top bar in the nickname screen's layout and casts them into
 * the activity's fields; unbind sets both back to null.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class ModifyNicknameActivity$$ViewBinder<T extends ModifyNicknameActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname'");
    target.mEtNickname = finder.castView(view, R.id.et_nickname, "field 'mEtNickname'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
  }

  /**
   * Only the two fields are cleared, since bind sets no listeners.
   */
  @Override public void unbind(T target) {
    target.mEtNickname = null;
    target.mTopBar = null;
  }
}
