/*
 * Connects the views of an inflated login layout to the fields of a LoginFragment and attaches
 * focus and click listeners to them. bind looks up each view by resource ID through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target. unbind later nulls
 * the same nine fields, so the target's view fields are null before bind runs and again after
 * unbind.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alnelin.townlife.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is absent from source, and it names the description
    // string in that error, so every ID listed here must exist in the inflated layout. The text is
    // used only for that message.
    view = finder.findRequiredView(source, R.id.login_et_username, "field 'mEtUserName' and method 'onFocusChange'");
    target.mEtUserName = finder.castView(view, R.id.login_et_username, "field 'mEtUserName'");
    // The same view object is stored as a field and also given a focus listener. That listener is
    // built from this binder and the target.
    view.setOnFocusChangeListener(new LoginFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.login_et_pwd, "field 'mEtPwd' and method 'onFocusChange'");
    target.mEtPwd = finder.castView(view, R.id.login_et_pwd, "field 'mEtPwd'");
    view.setOnFocusChangeListener(new LoginFocusChangeListener(this, target));
    // Views that take no listener are found and cast in one expression, since no local reference
    // to them is needed afterwards.
    target.mEtTitle = finder.castView((View) finder.findRequiredView(source, R.id.the_third_party_tv_title, "field 'mEtTitle'"), R.id.the_third_party_tv_title, "field 'mEtTitle'");
    target.mTvErrorUserName = finder.castView((View) finder.findRequiredView(source, R.id.login_tv_error_username, "field 'mTvErrorUserName'"), R.id.login_tv_error_username, "field 'mTvErrorUserName'");
    target.mTvErrorPwd = finder.castView((View) finder.findRequiredView(source, R.id.login_tv_error_pwd, "field 'mTvErrorPwd'"), R.id.login_tv_error_pwd, "field 'mTvErrorPwd'");
    target.mLinearUserName = finder.castView((View) finder.findRequiredView(source, R.id.login_linear_username, "field 'mLinearUserName'"), R.id.login_linear_username, "field 'mLinearUserName'");
    target.mLinearPwd = finder.castView((View) finder.findRequiredView(source, R.id.login_linear_pwd, "field 'mLinearPwd'"), R.id.login_linear_pwd, "field 'mLinearPwd'");
    target.mIconUserName = finder.castView((View) finder.findRequiredView(source, R.id.login_icon_username, "field 'mIconUserName'"), R.id.login_icon_username, "field 'mIconUserName'");
    target.mIconPwd = finder.castView((View) finder.findRequiredView(source, R.id.login_icon_pwd, "field 'mIconPwd'"), R.id.login_icon_pwd, "field 'mIconPwd'");
    // Each of the six clickable views gets its own listener instance. These views are not stored
    // as fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.linear_qq, "method 'myOnClick'");
    view.setOnClickListener(new LoginDebouncingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linear_weixin, "method 'myOnClick'");
    view.setOnClickListener(new LoginWeixinClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linear_weibo, "method 'myOnClick'");
    view.setOnClickListener(new LoginWeiboClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_btn_login, "method 'myOnClick'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_btn_register, "method 'myOnClick'");
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_tv_forgot_password, "method 'myOnClick'");
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  /**
   * Only the nine fields are cleared here. The focus and click listeners set in bind are left on
   * their views.
   */
  @Override public void unbind(T target) {
    target.mEtUserName = null;
    target.mEtPwd = null;
    target.mEtTitle = null;
    target.mTvErrorUserName = null;
    target.mTvErrorPwd = null;
    target.mLinearUserName = null;
    target.mLinearPwd = null;
    target.mIconUserName = null;
    target.mIconPwd = null;
  }
}
