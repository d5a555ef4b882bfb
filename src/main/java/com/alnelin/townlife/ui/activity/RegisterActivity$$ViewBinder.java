/*
 * Connects a RegisterActivity to its inflated views and to their click and focus events. bind
 * looks up each required view by id through the finder, casts it to the type of the matching field
 * and stores it on the target. For the four edit texts it also attaches a focus listener that
 * forwards to target.onFocusChange. For six clickable views it attaches a debouncing click
 * listener that forwards to target.myOnClick. unbind clears every field that bind set, so bind
 * must run before the target's fields are read.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alnelin.townlife.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the id, and the quoted string names the
   * field or method in that message; castView likewise fails when the view cannot be cast to the
   * field's declared type, so a layout change that drops or retypes any of these ids breaks
   * binding at once instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the listeners capture target, not view, so reusing it
    // does not change what they call.
    View view;
    view = finder.findRequiredView(source, R.id.register_linear_phone, "field 'mLinearPhoneno'");
    target.mLinearPhoneno = finder.castView(view, R.id.register_linear_phone, "field 'mLinearPhoneno'");
    view = finder.findRequiredView(source, R.id.register_linear_icon_and_phone, "field 'mLinearPhone'");
    target.mLinearPhone = finder.castView(view, R.id.register_linear_icon_and_phone, "field 'mLinearPhone'");
    view = finder.findRequiredView(source, R.id.register_linear_code, "field 'mLinearCode'");
    target.mLinearCode = finder.castView(view, R.id.register_linear_code, "field 'mLinearCode'");
    view = finder.findRequiredView(source, R.id.register_linear_pwd, "field 'mLinearPwd'");
    target.mLinearPwd = finder.castView(view, R.id.register_linear_pwd, "field 'mLinearPwd'");
    view = finder.findRequiredView(source, R.id.register_linear_recommend_code, "field 'mLinearRecommendCode'");
    target.mLinearRecommendCode = finder.castView(view, R.id.register_linear_recommend_code, "field 'mLinearRecommendCode'");
    view = finder.findRequiredView(source, R.id.register_icon_phone, "field 'mIconPhoneno'");
    target.mIconPhoneno = finder.castView(view, R.id.register_icon_phone, "field 'mIconPhoneno'");
    view = finder.findRequiredView(source, R.id.register_icon_code, "field 'mIconCode'");
    target.mIconCode = finder.castView(view, R.id.register_icon_code, "field 'mIconCode'");
    view = finder.findRequiredView(source, R.id.register_icon_pwd, "field 'mIconPwd'");
    target.mIconPwd = finder.castView(view, R.id.register_icon_pwd, "field 'mIconPwd'");
    view = finder.findRequiredView(source, R.id.register_icon_recommend_code, "field 'mIconRecommendCode'");
    target.mIconRecommendCode = finder.castView(view, R.id.register_icon_recommend_code, "field 'mIconRecommendCode'");
    // The phone field is both stored and given a focus listener; a single onFocusChange method
    // serves all four edit texts and tells them apart by v.getId().
    view = finder.findRequiredView(source, R.id.register_et_phoneno, "field 'mEtPhoneno' and method 'onFocusChange'");
    target.mEtPhoneno = finder.castView(view, R.id.register_et_phoneno, "field 'mEtPhoneno'");
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange( v, hasFocus );
      }
    });
    view = finder.findRequiredView(source, R.id.register_et_code, "field 'mEtCode' and method 'onFocusChange'");
    target.mEtCode = finder.castView(view, R.id.register_et_code, "field 'mEtCode'");
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange( v, hasFocus );
      }
    });
    view = finder.findRequiredView(source, R.id.register_et_pwd, "field 'mEtPwd' and method 'onFocusChange'");
    target.mEtPwd = finder.castView(view, R.id.register_et_pwd, "field 'mEtPwd'");
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange( v, hasFocus );
      }
    });
    view = finder.findRequiredView(source, R.id.register_et_recommend_code, "field 'mEtRecommend_code' and method 'onFocusChange'");
    target.mEtRecommend_code = finder.castView(view, R.id.register_et_recommend_code, "field 'mEtRecommend_code'");
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange( v, hasFocus );
      }
    });
    // onCreate sets this view's text after binding has stored it in mEtTitle.
    view = finder.findRequiredView(source, R.id.the_third_party_tv_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.the_third_party_tv_title, "field 'mEtTitle'");
    // Besides its field, the get-code view routes clicks to myOnClick; DebouncingOnClickListener
    // ignores further clicks, on any view using it, until a runnable posted on the first click has
    // run, so a fast double tap reaches myOnClick once.
    view = finder.findRequiredView(source, R.id.register_tv_getcode, "field 'mTvGetCode' and method 'myOnClick'");
    target.mTvGetCode = finder.castView(view, R.id.register_tv_getcode, "field 'mTvGetCode'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClick( v );
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv_error_phoneno, "field 'mTvErrorPhoneno'");
    target.mTvErrorPhoneno = finder.castView(view, R.id.register_tv_error_phoneno, "field 'mTvErrorPhoneno'");
    view = finder.findRequiredView(source, R.id.register_tv_error_pwd, "field 'mTvErrorPwd'");
    target.mTvErrorPwd = finder.castView(view, R.id.register_tv_error_pwd, "field 'mTvErrorPwd'");
    view = finder.findRequiredView(source, R.id.register_tv_error_code, "field 'mTvErrorCode'");
    target.mTvErrorCode = finder.castView(view, R.id.register_tv_error_code, "field 'mTvErrorCode'");
    view = finder.findRequiredView(source, R.id.register_tv_recommend_code, "field 'mTvErrorRecommendCode'");
    target.mTvErrorRecommendCode = finder.castView(view, R.id.register_tv_recommend_code, "field 'mTvErrorRecommendCode'");
    // Tapping the referral button also goes through myOnClick, whose branch for this id reveals
    // the referral-code row.
    view = finder.findRequiredView(source, R.id.register_btn_recommend_code, "field 'mBtnRecommendCode' and method 'myOnClick'");
    target.mBtnRecommendCode = finder.castView(view, R.id.register_btn_recommend_code, "field 'mBtnRecommendCode'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClick( v );
      }
    });
    view = finder.findRequiredView(source, R.id.container_referral_btn, "field 'mContainerReferralBtn'");
    target.mContainerReferralBtn = finder.castView(view, R.id.container_referral_btn, "field 'mContainerReferralBtn'");
    // The register button and the three third-party entries below are bound only for clicks, so
    // they have no field and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.register_btn_register, "method 'myOnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClick( v );
      }
    });
    view = finder.findRequiredView(source, R.id.linear_qq, "method 'myOnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClick( v );
      }
    });
    view = finder.findRequiredView(source, R.id.linear_weixin, "method 'myOnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClick( v );
      }
    });
    view = finder.findRequiredView(source, R.id.linear_weibo, "method 'myOnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClick( v );
      }
    });
  }

  /**
   * Only the fields are set to null; the listeners attached in bind stay on the views and keep
   * their reference to target.
   */
  @Override public void unbind(T target) {
    target.mLinearPhoneno = null;
    target.mLinearPhone = null;
    target.mLinearCode = null;
    target.mLinearPwd = null;
    target.mLinearRecommendCode = null;
    target.mIconPhoneno = null;
    target.mIconCode = null;
    target.mIconPwd = null;
    target.mIconRecommendCode = null;
    target.mEtPhoneno = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mEtRecommend_code = null;
    target.mEtTitle = null;
    target.mTvGetCode = null;
    target.mTvErrorPhoneno = null;
    target.mTvErrorPwd = null;
    target.mTvErrorCode = null;
    target.mTvErrorRecommendCode = null;
    target.mBtnRecommendCode = null;
    target.mContainerReferralBtn = null;
  }
}
