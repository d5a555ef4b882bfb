/*
 * Looks up the required listview_main view and casts it into the target's mListView; unbind sets
 * that field back to null.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class CreditRecordActivity$$ViewBinder<T extends CreditRecordActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_main, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview_main, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
