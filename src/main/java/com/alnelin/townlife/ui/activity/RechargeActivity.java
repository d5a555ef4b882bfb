/*
 * Collects a recharge amount and pay method, creates an order, pays it and shows the outcome.
 * rechargeImmediately validates the amount and maps the checked radio button to payWay before
 * requesting an order. startPayment then pays that order with the same payWay. checkPaymentResult
 * shows a waiting dialog while payTask asks the server for the result, which showRechargeResult
 * hands to RechargeResultActivity. A preset check box and the typed amount exclude each other:
 * focusing the amount field clears the preset.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.paylib.base.entity.BasePayOrder;
import com.alnelin.townlife.AppConfig;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.RechargeResult;
import com.alnelin.townlife.service.PayManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.widget.TopBar;

/**
 * 充值：选择预设金额或输入金额，选择支付方式，创建充值订单并支付，等待结果后显示充值结果
 */
public class RechargeActivity extends BaseActivity {

    @Bind(R.id.top_bar) TopBar mTopBar;
    @Bind(R.id.recharge_tv_balance) TextView mTvBalance;
    @Bind(R.id.recharge_et_amount) EditText mEtAmount;
    @Bind(R.id.recharge_payway) RadioGroup mPayway;

    /**
     * The five preset amount boxes; updateCheckBox walks this array, so a new preset box must be
     * listed here.
     */
    private final int[] checkBoxIds = {R.id.recharge_cb_20, R.id.recharge_cb_50, R.id.recharge_cb_100,
            R.id.recharge_cb_200, R.id.recharge_cb_500};

    // 选中的预设金额，为null时使用输入的金额
    String selectedAmountText;
    /**
     * Set in rechargeImmediately and read again by startPayment, so the order is paid with the
     * method chosen when it was created.
     */
    int payWay;
    /**
     * Read by handlePayFailure to cancel the order.
     */
    String outTradeNo;

    PayManager payService = ServiceLocator.getPayManager();
    ResultCallback2 payCallback = new RechargePayCallback(this);
    ResultCallback2 payTask = new RechargeResultCallback(this);
    RechargeWaitingDialogFragment waitingDialog = new RechargeWaitingDialogFragment(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);

        mTopBar.setRightClickListener(new RechargeRecordClickListener(this));
        for (int id : checkBoxIds) {
            findViewById(id).setOnClickListener(new RechargeCheckBoxClickListener(this));
        }
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        if (loginUser != null) {
            mTvBalance.setText(getString(R.string.account_balance) + "：" + loginUser.getBalance());
        }
    }

    /**
     * 只勾选给定的金额，checkBox为null时全部取消
     */
    static void updateCheckBox(RechargeActivity activity, CheckBox checkBox) {
        for (int id : activity.checkBoxIds) {
            CheckBox box = (CheckBox) activity.findViewById(id);
            // This is a reference comparison: only the exact box passed in stays checked, and null
            // matches none, so every box is cleared.
            box.setChecked(box == checkBox);
        }
    }

    /**
     * 输入金额时取消预设金额
     */
    @OnFocusChange(R.id.recharge_et_amount)
    void onFocusChange(View view, boolean focused) {
        // Losing focus changes nothing, so a preset picked afterwards still wins over any typed
        // text.
        if (focused) {
            updateCheckBox(this, null);
            selectedAmountText = null;
        }
    }

    @OnClick(R.id.recharge_btn_submit)
    void rechargeImmediately() {
        String amountText = selectedAmountText != null ? selectedAmountText : mEtAmount.getText().toString().trim();
        // The amount must be digits only, non-empty and under 9 characters, which keeps parseInt
        // within int range. For example, '50' gives 50, while '12.5' and '123456789' give 0 and
        // are rejected below.
        int money = TextUtils.isDigitsOnly(amountText) && amountText.length() > 0 && amountText.length() < 9
                ? Integer.parseInt(amountText) : 0;
        if (money <= 0) {
            ErrorMessages.getInstance().showSnackbar(getString(R.string.recharge_amount_invalid), getWindow());
            return;
        }
        switch (mPayway.getCheckedRadioButtonId()) {
            case R.id.payway_alipay:
                payWay = 1;
                break;
            case R.id.payway_unionpay:
                // The code sent for each method depends on AppConfig.USE_ALTERNATE_PAYWAY; when no
                // button is checked, the default branch is used.
                payWay = AppConfig.USE_ALTERNATE_PAYWAY ? 6 : 9999;
                break;
            default:
                payWay = AppConfig.USE_ALTERNATE_PAYWAY ? 5 : 2;
        }
        RechargeOrderCallback orderCallback = new RechargeOrderCallback(this);
        // The loading dialog is tied to the order callback before the request is sent.
        showLoading(orderCallback);
        payService.recharge(money, payWay, orderCallback);
    }

    static void startPayment(RechargeActivity activity, BasePayOrder order) {
        activity.payService.pay(activity, activity.payWay, order, activity.payCallback);
    }

    /**
     * 支付被取消，撤销充值订单
     */
    void handlePayFailure() {
        payService.cancelOrder(this, outTradeNo, new RechargeEmptyCallback(this));
    }

    /**
     * 支付成功后向服务器查询充值结果
     */
    static void checkPaymentResult(RechargeActivity activity, String outTradeNo) {
        activity.waitingDialog.show(activity.getSupportFragmentManager(), "waiting");
        activity.payService.queryResult(outTradeNo, activity.payTask);
    }

    static void showRechargeResult(RechargeActivity activity, RechargeResult result) {
        Intent intent = new Intent(activity, RechargeResultActivity.class);
        intent.putExtra("rechargeResult", result);
        // Passes the result under the key RechargeResultActivity reads, and finishes so Back does
        // not return to the filled form.
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        // The pending result query is cancelled before the activity is torn down.
        payTask.cancelTask();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
