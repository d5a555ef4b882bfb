/*
 * Fills the screen's view fields from the layout and attaches its listeners, then clears those
 * fields on unbind. Each field is looked up with findRequiredView, cast to its declared type with
 * castView, and assigned to the target; the three edit fields get focus listeners and the get-code
 * and submit views get click listeners, each listener holding this binder and the target.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

/**
 * Binds the ModifyPwdActivity fields by id and wires the focus and click listeners to
 * onFocusChange and myOnClick.
 */
public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // lacking any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    // castView throws if the found view is not of the field's type.
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.modifypwd_linear_phone, "field 'mLinearPhone'");
    target.mLinearPhone = finder.castView(view, R.id.modifypwd_linear_phone, "field 'mLinearPhone'");
    view = finder.findRequiredView(source, R.id.modifypwd_linear_code, "field 'mLinearCode'");
    target.mLinearCode = finder.castView(view, R.id.modifypwd_linear_code, "field 'mLinearCode'");
    view = finder.findRequiredView(source, R.id.modifypwd_linear_pwd, "field 'mLinearPwd'");
    target.mLinearPwd = finder.castView(view, R.id.modifypwd_linear_pwd, "field 'mLinearPwd'");
    view = finder.findRequiredView(source, R.id.modifypwd_icon_phone, "field 'mIconPhoneno'");
    target.mIconPhoneno = finder.castView(view, R.id.modifypwd_icon_phone, "field 'mIconPhoneno'");
    view = finder.findRequiredView(source, R.id.modifypwd_icon_code, "field 'mIconCode'");
    target.mIconCode = finder.castView(view, R.id.modifypwd_icon_code, "field 'mIconCode'");
    view = finder.findRequiredView(source, R.id.modifypwd_icon_pwd, "field 'mIconPwd'");
    target.mIconPwd = finder.castView(view, R.id.modifypwd_icon_pwd, "field 'mIconPwd'");
    // The description names both the field and the listener method, so a missing view is reported
    // for both.
    view = finder.findRequiredView(source, R.id.modifypwd_et_phoneno, "field 'mEtPhoneno' and method 'onFocusChange'");
    target.mEtPhoneno = finder.castView(view, R.id.modifypwd_et_phoneno, "field 'mEtPhoneno'");
    // Each edit field gets its own listener instance.
    view.setOnFocusChangeListener(new ModifyPwdPhoneFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.modifypwd_et_code, "field 'mEtCode' and method 'onFocusChange'");
    target.mEtCode = finder.castView(view, R.id.modifypwd_et_code, "field 'mEtCode'");
    view.setOnFocusChangeListener(new ModifyPwdCodeFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.modifypwd_et_pwd, "field 'mEtPwd' and method 'onFocusChange'");
    target.mEtPwd = finder.castView(view, R.id.modifypwd_et_pwd, "field 'mEtPwd'");
    view.setOnFocusChangeListener(new ModifyPwdNewFocusListener(this, target));
    // The get-code label is both stored in a field and made clickable.
    view = finder.findRequiredView(source, R.id.modifypwd_tv_getcode, "field 'mTvGetCode' and method 'myOnClick'");
    target.mTvGetCode = finder.castView(view, R.id.modifypwd_tv_getcode, "field 'mTvGetCode'");
    view.setOnClickListener(new ModifyPwdOnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.modifypwd_tv_error_phoneno, "field 'mTvErrorPhoneno'");
    target.mTvErrorPhoneno = finder.castView(view, R.id.modifypwd_tv_error_phoneno, "field 'mTvErrorPhoneno'");
    view = finder.findRequiredView(source, R.id.modifypwd_tv_error_code, "field 'mTvErrorCode'");
    target.mTvErrorCode = finder.castView(view, R.id.modifypwd_tv_error_code, "field 'mTvErrorCode'");
    view = finder.findRequiredView(source, R.id.modifypwd_tv_error_pwd, "field 'mTvErrorPwd'");
    target.mTvErrorPwd = finder.castView(view, R.id.modifypwd_tv_error_pwd, "field 'mTvErrorPwd'");
    // The submit button is not kept in a field, only given a listener, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.modifypwd_btn_submit, "method 'myOnClick'");
    view.setOnClickListener(new ModifyPwdSubmitClickListener(this, target));
  }

  /**
   * Nulls the fourteen fields assigned in bind; listeners set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mLinearPhone = null;
    target.mLinearCode = null;
    target.mLinearPwd = null;
    target.mIconPhoneno = null;
    target.mIconCode = null;
    target.mIconPwd = null;
    target.mEtPhoneno = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mTvGetCode = null;
    target.mTvErrorPhoneno = null;
    target.mTvErrorCode = null;
    target.mTvErrorPwd = null;
  }
}
