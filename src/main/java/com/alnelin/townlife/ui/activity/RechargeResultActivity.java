/*
 * Shows a recharge outcome, taken either from a RechargeResult passed in the intent or from a
 * server query by outTradeNo. In either case it also asks the user service for fresh info. When
 * both extras are present the outTradeNo query wins; with neither, the result text stays unset.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.RechargeResult;
import com.alnelin.townlife.service.PayManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

/**
 * 充值结果：显示传入的结果，或按outTradeNo向服务器查询；并刷新用户信息（余额）
 */
public class RechargeResultActivity extends BaseActivity {

    TextView mTvRechargeResult;

    PayManager payService = ServiceLocator.getPayManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);
        mTvRechargeResult = (TextView) findViewById(R.id.tv_recharge_result);
        findViewById(R.id.btn_back).setOnClickListener(new DismissListener());

        if (getIntent().hasExtra("outTradeNo")) {
            RechargeResultQueryCallback callback = new RechargeResultQueryCallback(this);
            showLoading(callback);
            payService.queryResult(getIntent().getStringExtra("outTradeNo"), callback);
        } else if (getIntent().hasExtra("rechargeResult")) {
            showResult(this, (RechargeResult) getIntent().getSerializableExtra("rechargeResult"));
        }
        // 余额已变化，更新本地用户信息
        ServiceLocator.getUserManager().getInfo(new RechargeResultEventPoster(this));
    }

    /**
     * 200 为充值成功，其他结果显示对应的错误信息
     */
    static void showResult(RechargeResultActivity activity, RechargeResult result) {
        activity.mTvRechargeResult.setVisibility(View.VISIBLE);
        // getResult is null-checked first because the Integer is unboxed for the comparison. For
        // example, 200 with money 50 shows the success string formatted with 50.
        if (result.getResult() != null && result.getResult() == 200) {
            activity.mTvRechargeResult.setText(activity.getString(R.string.recharge_success, result.getMoney()));
        } else {
            // A missing code is looked up as 300 in the rechargeCode messages; any other code is
            // looked up as it is.
            activity.mTvRechargeResult.setText(ErrorMessages.getInstance().getMessage(ErrorMessages.rechargeCode,
                    result.getResult() == null ? 300 : result.getResult()));
        }
    }

    /**
     * Inner class, so finish acts on the enclosing activity.
     */
    class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
