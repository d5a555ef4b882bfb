/*
 * ButterKnife view binder for ProvinceFragment: bind finds the list view and top bar by id in the
 * source and stores them in the fragment's fields, and unbind clears both.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class ProvinceFragment$$ViewBinder<T extends ProvinceFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, naming the field in its message.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mTopBar = null;
  }
}
