/*
 * Displays the signed-in user's nickname, avatar, credits and balance, and opens the
 * account-related screens from its rows. loadUserInfo first fills the views from the user held
 * locally by the user service. Then, when the network is connected, it asks the service for fresh
 * info through userInfoTask. refreshUser re-reads the local user and redraws, and it runs again on
 * each SyncEvent. onDestroyView cancels the pending info request.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.townlife.ui.activity.CreditActivity;
import com.alnelin.townlife.ui.activity.MyAccountActivity;
import com.alnelin.townlife.ui.activity.MyShareGoodsListActivity;
import com.alnelin.townlife.ui.activity.MySnatchRecordActivity;
import com.alnelin.townlife.ui.activity.MyWinningRecordListActivity;
import com.alnelin.townlife.ui.activity.NoticeListActivity;
import com.alnelin.townlife.ui.activity.RechargeActivity;
import com.alnelin.townlife.ui.activity.RedEnvelopeActivity;
import com.alnelin.townlife.ui.activity.SettingsActivity;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.NetworkUtil;

import de.greenrobot.event.Subscribe;

public class MineFragment extends BaseFragment {

    // 用户
    private LoginUser user;
    @Bind(R.id.tv_credits)
    TextView mTvCredit;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_nick_name)
    TextView mTvNickname;
    @Bind(R.id.dv_avatar)
    DraweeView mDraweeViewAvatar;

    private final UserService accountService = ServiceLocator.getUserManager();
    /**
     * A single callback instance is created per fragment and reused for every getInfo call, which
     * is what lets onDestroyView cancel it.
     */
    private ResultCallback2 userInfoTask = new MineCallback(this);

    /**
     * The user is read before updateViews runs. updateViews does nothing when the service returns
     * null, so the views keep their previous contents.
     */
    final void refreshUser() {
        user = accountService.getLoginUser();
        updateViews();
    }

    private void loadUserInfo() {
        refreshUser();
        // Without a connection, only the locally stored user is shown, and no request is made.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            accountService.getInfo(userInfoTask);
        }
    }

    /**
     * 更新视图
     */
    private void updateViews() {
        if (user != null) {
            // These calls assume getUser() returns non-null whenever user itself is non-null.
            String nickname = user.getUser().getNickName();
            String headImg = user.getUser().getHeadImg();
            Integer credits = user.getCredit();
            Integer balance = user.getBalance();
            // Falls back to the account user name when the nickname is null or empty.
            if (!TextUtils.isEmpty(nickname)) {
                mTvNickname.setText(nickname);
            } else {
                mTvNickname.setText(user.getUser().getUserName());
            }
            // An empty avatar URL leaves whatever image the view already showed.
            if (!TextUtils.isEmpty(headImg)) {
                mDraweeViewAvatar.setUrl(headImg);
            }
            mTvCredit.setText(getString(R.string.credit) + "：" + credits);
            // Only the number sits inside the font tag, so Html.fromHtml colors just the amount.
            // For example, a balance of 50 renders as the balance label, a colon, a colored 50 and
            // then the tt_credit label.
            mTvBalance.setText(Html.fromHtml(getString(R.string.balance) + "：<font color=#cbf82d>" + balance + "</font> " + getString(R.string.tt_credit)));
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view) {
        // Runs after createView has bound the views, so updateViews can write to them.
        loadUserInfo();
    }

    /**
     * 全部夺宝记录
     */
    @OnClick(R.id.ll_all_snatch_record)
    void allSnatchRecord(View view) {
        Intent intent = new Intent(getContext(), MySnatchRecordActivity.class);
        // This row passes 0, the snatching row passes 1 and the published row passes 3. The extra
        // is the only thing that distinguishes the three rows that open MySnatchRecordActivity.
        intent.putExtra("snatchRecord_category", 0);
        startActivity(intent);
    }

    @OnClick(R.id.rl_credit)
    void credits(View view) {
        Intent intent = new Intent(getActivity(), CreditActivity.class);
        startActivity(intent);
    }

    @Override
    protected boolean shouldRetainState() {
        return true;
    }

    @OnClick({R.id.dv_avatar, R.id.tv_account_address_manage})
    public void go2MyAccountActivity(View view) {
        Intent intent1 = new Intent(getActivity(), MyAccountActivity.class);
        // Passes the user last read by refreshUser, which is null if no user was stored at that
        // time.
        intent1.putExtra("user", user);
        startActivity(intent1);
    }


    @OnClick(R.id.btn_recharge)
    public void go2RechargeActivity(View view) {
        Intent intent = new Intent(getActivity(), RechargeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_settings)
    public void go2SettingsActivity(View view) {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_message)
    void message(View view) {
        startActivity(new Intent(getActivity(), NoticeListActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request started by loadUserInfo when the view goes away. The next
        // onViewCreated issues a new request through the same callback object.
        userInfoTask.cancelTask();
    }

    /**
     * 发起的夺宝
     */
    @OnClick(R.id.ll_published)
    void published(View view) {
        Intent intent = new Intent(getContext(), MySnatchRecordActivity.class);
        intent.putExtra("snatchRecord_category", 3);
        startActivity(intent);
    }

    /**
     * 我的红包
     */
    @OnClick(R.id.rl_red_envelope)
    void redEnvelope(View view) {
        Intent intent = new Intent(getActivity(), RedEnvelopeActivity.class);
        startActivity(intent);
    }

    /**
     * 我的晒单
     */
    @OnClick(R.id.rl_share_goods_list)
    void shareGoodsList(View view) {
        Intent intent = new Intent(getActivity(), MyShareGoodsListActivity.class);
        startActivity(intent);
    }

    /**
     * 正在夺宝
     */
    @OnClick(R.id.ll_snatching)
    void snatching(View view) {
        Intent intent = new Intent(getContext(), MySnatchRecordActivity.class);
        intent.putExtra("snatchRecord_category", 1);
        startActivity(intent);
    }

    @Subscribe
    public void updateUserInfo(SyncEvent event) {
        // A SyncEvent only re-reads the locally held user and redraws. It does not start a network
        // request.
        refreshUser();
    }

    @OnClick(R.id.rl_win_record)
    void winRecord(View view) {
        Intent intent = new Intent(getActivity(), MyWinningRecordListActivity.class);
        startActivity(intent);
    }
}
