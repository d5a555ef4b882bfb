/*
 * Connects the profile screen's layout to a MineFragment. Four views are stored as fields and
 * twelve clickable views each receive their own listener. bind resolves every ID with
 * findRequiredView, so the layout must contain all of them, and it casts the stored views to the
 * field types. unbind clears only the four fields.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alnelin.townlife.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvNickname = finder.castView((View) finder.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickname'"), R.id.tv_nick_name, "field 'mTvNickname'");
    // The avatar is the only view here that is both stored and clickable. It is found once into
    // view and then reused for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.dv_avatar, "field 'mDraweeViewAvatar' and method 'go2MyAccountActivity'");
    target.mDraweeViewAvatar = finder.castView(view, R.id.dv_avatar, "field 'mDraweeViewAvatar'");
    // The listener is constructed from this binder and the target, like every other listener in
    // this method.
    view.setOnClickListener(new MineAccountClickListener(this, target));
    target.mTvCredit = finder.castView((View) finder.findRequiredView(source, R.id.tv_credits, "field 'mTvCredit'"), R.id.tv_credits, "field 'mTvCredit'");
    target.mTvBalance = finder.castView((View) finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'"), R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.rl_settings, "method 'go2SettingsActivity'");
    view.setOnClickListener(new MineSettingsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_recharge, "method 'go2RechargeActivity'");
    view.setOnClickListener(new MineRechargeClickListener(this, target));
    // The account row and the avatar each get a separate listener object, even though both
    // description strings name the same method.
    view = finder.findRequiredView(source, R.id.tv_account_address_manage, "method 'go2MyAccountActivity'");
    view.setOnClickListener(new MineMyAccountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_message, "method 'message'");
    view.setOnClickListener(new MineMessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_all_snatch_record, "method 'allSnatchRecord'");
    view.setOnClickListener(new MineAllSnatchRecordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_snatching, "method 'snatching'");
    view.setOnClickListener(new MineSnatchingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_published, "method 'published'");
    view.setOnClickListener(new MinePublishedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_win_record, "method 'winRecord'");
    view.setOnClickListener(new MineWinRecordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_credit, "method 'credits'");
    view.setOnClickListener(new MineCreditsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_red_envelope, "method 'redEnvelope'");
    view.setOnClickListener(new MineRedEnvelopeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_share_goods_list, "method 'shareGoodsList'");
    view.setOnClickListener(new MineShareGoodsClickListener(this, target));
  }

  /**
   * The twelve click listeners set in bind stay attached to their views. Only the four fields are
   * nulled.
   */
  @Override public void unbind(T target) {
    target.mTvNickname = null;
    target.mDraweeViewAvatar = null;
    target.mTvCredit = null;
    target.mTvBalance = null;
  }
}
