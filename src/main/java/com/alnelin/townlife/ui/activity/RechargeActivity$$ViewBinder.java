/*
 * Fills the recharge activity's four view fields from the layout and attaches its focus and submit
 * listeners; unbind clears the same four fields.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

/**
 * Binds the recharge screen; the amount field reports focus changes and the submit button starts
 * the recharge.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.recharge_tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.recharge_tv_balance, "field 'mTvBalance'");
    // The amount field is both cast into mEtAmount and given the focus listener, so one lookup
    // serves both, and the description names both uses for the missing-view error.
    view = finder.findRequiredView(source, R.id.recharge_et_amount, "field 'mEtAmount' and method 'onFocusChange'");
    target.mEtAmount = finder.castView(view, R.id.recharge_et_amount, "field 'mEtAmount'");
    view.setOnFocusChangeListener(new RechargeFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.recharge_payway, "field 'mPayway'");
    target.mPayway = finder.castView(view, R.id.recharge_payway, "field 'mPayway'");
    view = finder.findRequiredView(source, R.id.recharge_btn_submit, "method 'rechargeImmediately'");
    view.setOnClickListener(new RechargeSubmitClickListener(this, target));
  }

  /**
   * Called through ButterKnife.unbind in RechargeActivity.onDestroy; nulling the fields keeps the
   * destroyed activity from holding its views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mTvBalance = null;
    target.mEtAmount = null;
    target.mPayway = null;
  }
}
