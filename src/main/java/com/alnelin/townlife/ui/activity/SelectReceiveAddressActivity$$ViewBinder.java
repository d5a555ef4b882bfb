/*
 * Binds the top bar and address list of a SelectReceiveAddressActivity into its mTopBar and
 * mListView fields, failing through findRequiredView if either id is missing; unbind sets both
 * back to null.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.alnelin.townlife.R;

public class SelectReceiveAddressActivity$$ViewBinder<T extends SelectReceiveAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.list_view_address, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view_address, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mListView = null;
  }
}
