/*
 * ButterKnife-generated binder for GoodsFragment's header. It finds the four sort buttons and
 * routes their checked-state changes to onGoodsCategoryChagne. It then finds the five navigation
 * items and the newest-winner marquee and routes their clicks to onNavItemClick or onNewsMsgClick.
 * Each handler receives the view that fired, and GoodsFragment tells the sources apart by view id.
 * No fields are assigned, so unbind has nothing to clear.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.alnelin.townlife.R;

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    CompoundButton checker;
    // findRequiredView throws if the id is missing from source, and the error names the handler
    // from the description. GoodsFragment passes the header view as source, so all these ids must
    // be in the header layout.
    checker = (CompoundButton) finder.findRequiredView(source, R.id.goods_category_popularity, "method 'onGoodsCategoryChagne'");
    ((CompoundButton) checker).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Fires on both check and uncheck. The handler ignores the unchecked call.
          target.onGoodsCategoryChagne(p0, p1);;
        }
    });
    checker = (CompoundButton) finder.findRequiredView(source, R.id.goods_category_newest, "method 'onGoodsCategoryChagne'");
    ((CompoundButton) checker).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onGoodsCategoryChagne(p0, p1);;
        }
    });
    checker = (CompoundButton) finder.findRequiredView(source, R.id.goods_category_progress, "method 'onGoodsCategoryChagne'");
    ((CompoundButton) checker).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onGoodsCategoryChagne(p0, p1);;
        }
    });
    // The same button also gets a sort listener from GoodsFragment.createView, so it reaches the
    // fragment by two routes.
    checker = (CompoundButton) finder.findRequiredView(source, R.id.goods_category_needtimes, "method 'onGoodsCategoryChagne'");
    ((CompoundButton) checker).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onGoodsCategoryChagne(p0, p1);;
        }
    });
    view = (View) finder.findRequiredView(source, R.id.navitem_category, "method 'onNavItemClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNavItemClick(p0);;
        }
    });
    view = (View) finder.findRequiredView(source, R.id.navitem_ten_yuan, "method 'onNavItemClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNavItemClick(p0);;
        }
    });
    view = (View) finder.findRequiredView(source, R.id.navitem_newest_goods, "method 'onNavItemClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNavItemClick(p0);;
        }
    });
    view = (View) finder.findRequiredView(source, R.id.navitem_share_goods, "method 'onNavItemClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNavItemClick(p0);;
        }
    });
    view = (View) finder.findRequiredView(source, R.id.navitem_common_problem, "method 'onNavItemClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNavItemClick(p0);;
        }
    });
    // The marquee's click leads to onNewsMsgClick, which looks up the entry currently shown by its
    // position.
    view = (View) finder.findRequiredView(source, R.id.newest_msg, "method 'onNewsMsgClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNewsMsgClick(p0);;
        }
    });
  }

  /**
   * Empty because bind stores no views in the target. The listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
  }
}
