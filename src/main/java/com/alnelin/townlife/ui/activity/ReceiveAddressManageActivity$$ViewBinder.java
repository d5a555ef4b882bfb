/*
 * Looks up the address list view and the top bar in a ReceiveAddressManageActivity's layout and
 * assigns them to its fields, then nulls both on unbind. findRequiredView fails if either id is
 * absent, so bind must follow setContentView.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class ReceiveAddressManageActivity$$ViewBinder<T extends ReceiveAddressManageActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_address, "field 'mListViewAddress'");
    target.mListViewAddress = finder.castView(view, R.id.list_view_address, "field 'mListViewAddress'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
  }

  @Override public void unbind(T target) {
    target.mListViewAddress = null;
    target.mTopBar = null;
  }
}
