/*
 * Binds SettingsActivity's views for ButterKnife. Two TextViews are assigned to fields, and five
 * clickable items each get their own listener built with this binder and the target. unbind clears
 * only the two field references and leaves the click listeners attached.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.alnelin.townlife.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error that quotes the description string when the id is missing
    // from the layout, so every id bound here must exist in activity_settings.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'mTvCacheSize'");
    target.mTvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'mTvCacheSize'");
    // These five click ids are the same ones listed in the @OnClick annotation on
    // SettingsActivity.onClick.
    view = finder.findRequiredView(source, R.id.rl_common_problem, "method 'onClick'");
    view.setOnClickListener(
      new CommonProblemItemClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.rl_check_update, "method 'onClick'");
    view.setOnClickListener(
      new CheckUpdateItemClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.rl_about_ttlife, "method 'onClick'");
    view.setOnClickListener(
      new AboutItemClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    view.setOnClickListener(
      new ClearCacheItemClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view.setOnClickListener(
      new LogoutItemClickListener(
        this,
        target
      )
    );
  }

  @Override public void unbind(T target) {
    target.mTvVersion = null;
    target.mTvCacheSize = null;
  }
}
