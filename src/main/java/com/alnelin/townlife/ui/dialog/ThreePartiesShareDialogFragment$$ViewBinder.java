/*
 * Attaches debounced click listeners to the QQ, WeChat session, WeChat timeline and close views of
 * the share dialog; each one forwards to the fragment's myOnClick, which tells them apart by view
 * id. No fields are bound, so unbind has nothing to clear. An id absent from the layout makes
 * findRequiredView fail with the given description.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class ThreePartiesShareDialogFragment$$ViewBinder<T extends ThreePartiesShareDialogFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_linear_qq, "method 'myOnClick'");
    view.setOnClickListener(
      new ShareQqClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.share_linear_weixin, "method 'myOnClick'");
    view.setOnClickListener(
      new ShareWeixinClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.share_linear_firend, "method 'myOnClick'");
    view.setOnClickListener(
      new ShareFriendClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.red_share_share_close, "method 'myOnClick'");
    view.setOnClickListener(
      new ShareCloseClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
  }
}
