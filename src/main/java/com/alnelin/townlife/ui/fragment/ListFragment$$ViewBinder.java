/*
 * Fills the view fields of a ListFragment from a layout source and wires its click handlers. bind
 * looks up each required view by id, casts it into the matching field, and attaches debounced
 * listeners that call checkAllOrCheckNone, deleteCheckedGoods and settle on the target. unbind
 * sets the bound fields back to null.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alnelin.townlife.R;

public class ListFragment$$ViewBinder<T extends ListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each lookup names the field or method, and ButterKnife puts it in the
   * error raised when that id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mPtr'");
    target.mPtr = finder.castView(view, R.id.list_view, "field 'mPtr'");
    // This one view is both stored in a field and given a click handler, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.iv_check_all, "field 'mIvCheckAll' and method 'checkAllOrCheckNone'");
    target.mIvCheckAll = finder.castView(view, R.id.iv_check_all, "field 'mIvCheckAll'");
    // A debouncing listener ignores a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkAllOrCheckNone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_common_state, "field 'mLlBottomCommon'");
    target.mLlBottomCommon = finder.castView(view, R.id.ll_common_state, "field 'mLlBottomCommon'");
    view = finder.findRequiredView(source, R.id.tv_checkall_checknone, "field 'mTvCheckAllOrCheckNoneTip'");
    target.mTvCheckAllOrCheckNoneTip = finder.castView(view, R.id.tv_checkall_checknone, "field 'mTvCheckAllOrCheckNoneTip'");
    view = finder.findRequiredView(source, R.id.tv_checked_total, "field 'mTvCheckedTotal'");
    target.mTvCheckedTotal = finder.castView(view, R.id.tv_checked_total, "field 'mTvCheckedTotal'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'mTvTotalMoney'");
    target.mTvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'mTvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_goods_total, "field 'mTvGoodsTotal'");
    target.mTvGoodsTotal = finder.castView(view, R.id.tv_goods_total, "field 'mTvGoodsTotal'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.fl_bottom, "field 'mFlBottom'");
    target.mFlBottom = finder.castView(view, R.id.fl_bottom, "field 'mFlBottom'");
    // The delete and settle buttons are looked up only to attach listeners; they have no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'deleteCheckedGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteCheckedGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_settle, "method 'settle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settle(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mPtr = null;
    target.mIvCheckAll = null;
    target.mLlBottomCommon = null;
    target.mTvCheckAllOrCheckNoneTip = null;
    target.mTvCheckedTotal = null;
    target.mTvTotalMoney = null;
    target.mTvGoodsTotal = null;
    target.mEmptyView = null;
    target.mFlBottom = null;
  }
}
