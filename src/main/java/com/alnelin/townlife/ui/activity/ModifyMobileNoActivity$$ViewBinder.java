/*
 * Binds the change-mobile-number screen's views into the activity's fields, attaches its focus and
 * click listeners, and later releases the fields. bind looks up each view by id, casts it to the
 * field's declared type and stores it on the target. The three input fields also get a focus
 * listener, and the get-code text and the modify button get click listeners. unbind only makes
 * sense after bind, and it clears the fields but leaves the listeners on the views.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;
import com.alnelin.ui.widget.EditTextWithDel;

public class ModifyMobileNoActivity$$ViewBinder<T extends ModifyMobileNoActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which in ButterKnife throws with the description string
   * when the id is absent. A layout missing any of these ids therefore stops binding at that view
   * and leaves the later fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobileno_linear_phone, "field 'mLinearPhoneno'");
    target.mLinearPhoneno = finder.castView(view, R.id.mobileno_linear_phone, "field 'mLinearPhoneno'");
    view = finder.findRequiredView(source, R.id.mobileno_linear_icon_and_phone, "field 'mLinearPhone'");
    target.mLinearPhone = finder.castView(view, R.id.mobileno_linear_icon_and_phone, "field 'mLinearPhone'");
    view = finder.findRequiredView(source, R.id.mobileno_linear_code, "field 'mLinearCode'");
    target.mLinearCode = finder.castView(view, R.id.mobileno_linear_code, "field 'mLinearCode'");
    view = finder.findRequiredView(source, R.id.mobileno_linear_pwd, "field 'mLinearPwd'");
    target.mLinearPwd = finder.castView(view, R.id.mobileno_linear_pwd, "field 'mLinearPwd'");
    view = finder.findRequiredView(source, R.id.mobileno_icon_phone, "field 'mIconPhoneno'");
    target.mIconPhoneno = finder.castView(view, R.id.mobileno_icon_phone, "field 'mIconPhoneno'");
    view = finder.findRequiredView(source, R.id.mobileno_icon_code, "field 'mIconCode'");
    target.mIconCode = finder.castView(view, R.id.mobileno_icon_code, "field 'mIconCode'");
    view = finder.findRequiredView(source, R.id.mobileno_icon_pwd, "field 'mIconPwd'");
    target.mIconPwd = finder.castView(view, R.id.mobileno_icon_pwd, "field 'mIconPwd'");
    // The description names both the field and the focus method, so the error for a missing view
    // covers both bindings.
    view = finder.findRequiredView(source, R.id.mobileno_et_phoneno, "field 'mEtPhoneno' and method 'onFocusChange'");
    target.mEtPhoneno = finder.castView(view, R.id.mobileno_et_phoneno, "field 'mEtPhoneno'");
    ((View) view).setOnFocusChangeListener(new ModifyMobileNoPhoneFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.mobileno_et_code, "field 'mEtCode' and method 'onFocusChange'");
    target.mEtCode = finder.castView(view, R.id.mobileno_et_code, "field 'mEtCode'");
    ((View) view).setOnFocusChangeListener(new ModifyMobileNoCodeFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.mobileno_et_pwd, "field 'mEtPwd' and method 'onFocusChange'");
    target.mEtPwd = finder.castView(view, R.id.mobileno_et_pwd, "field 'mEtPwd'");
    ((View) view).setOnFocusChangeListener(new ModifyMobileNoPwdFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.mobileno_tv_getcode, "field 'mTvGetCode' and method 'myOnClick'");
    target.mTvGetCode = finder.castView(view, R.id.mobileno_tv_getcode, "field 'mTvGetCode'");
    ((View) view).setOnClickListener(new ModifyMobileNoSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mobileno_tv_error_phoneno, "field 'mTvErrorPhoneno'");
    target.mTvErrorPhoneno = finder.castView(view, R.id.mobileno_tv_error_phoneno, "field 'mTvErrorPhoneno'");
    view = finder.findRequiredView(source, R.id.mobileno_tv_error_pwd, "field 'mTvErrorPwd'");
    target.mTvErrorPwd = finder.castView(view, R.id.mobileno_tv_error_pwd, "field 'mTvErrorPwd'");
    view = finder.findRequiredView(source, R.id.mobileno_tv_error_code, "field 'mTvErrorCode'");
    target.mTvErrorCode = finder.castView(view, R.id.mobileno_tv_error_code, "field 'mTvErrorCode'");
    // The modify button is looked up only to attach its click listener and is never stored in a
    // field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mobileno_btn_immediately_modify, "method 'myOnClick'");
    view.setOnClickListener(new ModifyMobileNoOnClickListener(this, target));
  }

  /**
   * Sets every stored field back to null so the activity stops holding the views; the listeners
   * set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mLinearPhoneno = null;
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
    target.mTvErrorPwd = null;
    target.mTvErrorCode = null;
  }
}
