/*
 * Shows the user's referral code with a copy action and loads the red envelopes earned through
 * referrals, under a loading dialog tied to the request's callback.
 */
package com.alnelin.townlife.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ListView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.CopyListener;
import com.alnelin.townlife.databinding.ActivityReferralCodeRewardsBinding;
import com.alnelin.townlife.databinding.ContentTopReferralCodeBinding;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.util.ClipboardUtil;

/**
 * 推荐码奖励：显示我的推荐码（可复制）和推荐获得的红包
 */
public class ReferralCodeRewardsActivity extends BaseActivity implements CopyListener {

    ActivityReferralCodeRewardsBinding binding;
    ContentTopReferralCodeBinding referralCodeView;
    ListView listView;

    @Override
    protected void initView() {
        // DataBindingUtil.setContentView inflates and installs the layout in one step, returning
        // the binding whose included top section is contentTop.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_code_rewards);
        referralCodeView = binding.contentTop;
        // Registering this as the handler lets the layout call copy.
        referralCodeView.setHandler(this);
        listView = binding.listView;

        ReferralCodeRewardsCallback callback = new ReferralCodeRewardsCallback(this);
        showLoading(callback);
        ServiceLocator.getRedEnvelopeService().getReferralCodeRedEnvelopeList(callback);
    }

    /**
     * 复制推荐码
     */
    @Override
    public void copy(View view) {
        // Copies whatever referral code the binding holds at tap time, then confirms with a
        // snackbar.
        ClipboardUtil.copy(referralCodeView.getReferralCode(), this);
        ErrorMessages.getInstance().showSnackbar(getString(R.string.copy_success), getWindow());
    }
}
