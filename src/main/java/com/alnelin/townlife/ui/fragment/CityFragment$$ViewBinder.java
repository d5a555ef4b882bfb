/*
 * ButterKnife view binder for CityFragment: bind looks up the list view and top bar in the
 * inflated root and stores them in the fragment's fields, and unbind sets them back to null.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;
import com.alnelin.ui.widget.TopBar;

public class CityFragment$$ViewBinder<T extends CityFragment> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the fragment's references to the old view hierarchy, so any later
    // use of them sees null.
    target.mListView = null;
    target.mTopBar = null;
  }
}
