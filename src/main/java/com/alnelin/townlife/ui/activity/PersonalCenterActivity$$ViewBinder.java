/*
 * Looks up the tab strip and the view pager in a PersonalCenterActivity's layout and assigns them
 * to its fields, then nulls both on unbind. findRequiredView fails when either id is missing, so
 * bind must follow setContentView.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'mMainViewpager'");
    target.mMainViewpager = finder.castView(view, R.id.main_viewpager, "field 'mMainViewpager'");
  }

  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mMainViewpager = null;
  }
}
