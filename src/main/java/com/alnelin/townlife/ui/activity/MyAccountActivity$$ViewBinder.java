/*
 * Connects the account screen's nine clickable rows to the activity. bind looks up each row by id
 * and gives it a listener object built from this binder and the target activity. unbind has
 * nothing to release because no view field is assigned.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

/**
 * Wires each row of the account screen to its go2* method; the views themselves are held by the
 * data binding, so no field is bound here.
 */
public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if a row id is absent from source, and the description string names
   * the method in that error. So a layout missing any of these rows fails when it is bound, not
   * when it is clicked.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_avatar, "method 'go2EditAvatar'");
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_nick_name, "method 'go2ModifyNicknameActivity'");
    view.setOnClickListener(new NicknameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_gender, "method 'go2ModifyGenderActivity'");
    view.setOnClickListener(new GenderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_birthday, "method 'go2ModifyBirthday'");
    view.setOnClickListener(new MyAccountBirthdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_account_security, "method 'go2ModifyPwd'");
    view.setOnClickListener(new PwdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_mobile_no, "method 'go2ModifyTel'");
    view.setOnClickListener(new TelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_address_manage, "method 'go2ReceiveAddressList'");
    view.setOnClickListener(new ReceiveAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_referral_code_reward, "method 'go2ReferralCodeReward'");
    view.setOnClickListener(new ReferralRewardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_referral_record, "method 'go2ReferralRecord'");
    view.setOnClickListener(new ReferralRecordClickListener(this, target));
  }

  /**
   * Nothing to clear: bind only sets listeners on the views and stores no reference in target.
   */
  @Override public void unbind(T target) {
  }
}
