/*
 * Lets the user reset a password with an SMS code. myOnClick validates the phone number, then
 * either requests a code or, after checking the code and new password, submits through
 * UserManager.update with pwdType; showError marks the failing field. Incoming SMS is watched so
 * the code can be filled in, and the countdown timer and receiver are released in onDestroy.
 */
package com.alnelin.townlife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.widget.EditTextWithDel;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.PhoneValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码（pwd_type 1，来自我的账户）与找回密码（pwd_type 2，来自登录页）：
 * 获取短信验证码后提交新密码
 */
public class ModifyPwdActivity extends BaseActivity {

    @Bind(R.id.top_bar) TopBar mTopBar;

    @Bind(R.id.modifypwd_linear_phone) LinearLayout mLinearPhone;
    @Bind(R.id.modifypwd_linear_code) LinearLayout mLinearCode;
    @Bind(R.id.modifypwd_linear_pwd) LinearLayout mLinearPwd;

    @Bind(R.id.modifypwd_icon_phone) ImageView mIconPhoneno;
    @Bind(R.id.modifypwd_icon_code) ImageView mIconCode;
    @Bind(R.id.modifypwd_icon_pwd) ImageView mIconPwd;

    @Bind(R.id.modifypwd_et_phoneno) EditTextWithDel mEtPhoneno;
    @Bind(R.id.modifypwd_et_code) EditTextWithDel mEtCode;
    @Bind(R.id.modifypwd_et_pwd) EditTextWithDel mEtPwd;
    @Bind(R.id.modifypwd_tv_getcode) TextView mTvGetCode;

    @Bind(R.id.modifypwd_tv_error_phoneno) TextView mTvErrorPhoneno;
    @Bind(R.id.modifypwd_tv_error_code) TextView mTvErrorCode;
    @Bind(R.id.modifypwd_tv_error_pwd) TextView mTvErrorPwd;

    /** 1 修改密码，2 忘记密码 */
    int pwdType;
    /**
     * Read by onFocusChange to pick the get-code label color.
     */
    boolean countingDown = false;
    // 发送验证码成功后服务器返回的值，提交时一并发送
    String phoneNo;
    String extraCode;
    ModifyPwdCodeCountDownTimer timer; // 验证码倒计时
    Handler handler = new ModifyPwdCodeHandler(this);

    private BroadcastReceiver smsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);

        // A missing extra defaults to 1, the modify-password mode.
        pwdType = getIntent().getIntExtra("pwd_type", 1);
        mTopBar.setTitleText(getString(pwdType == 2 ? R.string.forget_password : R.string.modify_password));
        // 修改密码时手机号即当前登录账号
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        // In forget mode, or with nobody logged in, the phone field starts empty.
        if (pwdType == 1 && loginUser != null) {
            mEtPhoneno.setText(loginUser.getLoginUserName());
        }

        // 99000 ms in 1000 ms ticks gives 99 one-second steps; the timer is created here but not
        // started.
        timer = new ModifyPwdCodeCountDownTimer(this, 99000L, 1000L);

        // 监听短信，自动填写验证码
        smsReceiver = new ModifyPwdSmsReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // The largest int priority puts this receiver ahead of lower-priority receivers of the SMS
        // broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        // Registered in onCreate and unregistered in onDestroy, keeping the two calls paired.
        registerReceiver(smsReceiver, filter);
    }

    void showErrorRes(View et, View linear, View tv, int cateNo, int errorNo) {
        // Looks up the text by category and number; for example 24, 301 is the phone-format error
        // used in myOnClick.
        showError(et, linear, tv, ErrorMessages.getInstance().getMessage(cateNo, errorNo));
    }

    void showError(View et, View linear, View tv, String str) {
        // requestFocus comes first: it fires onFocusChange, which sets the normal focused frame,
        // and the danger frame set next then replaces it.
        et.requestFocus();
        linear.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView) tv).setText(str);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * 提取短信中的六位验证码，没有则返回null
     */
    String extractVerifyCode(String content) {
        String verifyCode = null;
        if (!TextUtils.isEmpty(content)) {
            // Matches six digits not bordered by other digits: "code 123456, valid 5 min" gives
            // 123456, while a run of seven digits gives no match; only the first match is
            // returned.
            Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                verifyCode = matcher.group();
            }
        }
        return verifyCode;
    }

    @OnFocusChange({R.id.modifypwd_et_phoneno, R.id.modifypwd_et_code, R.id.modifypwd_et_pwd})
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.modifypwd_et_phoneno:
                mLinearPhone.setBackgroundResource(hasFocus ? R.drawable.layer_primary_frame_bottom_bg_background : R.drawable.layer_line_frame_bottom);
                mIconPhoneno.setImageResource(hasFocus ? R.mipmap.icon_phone_selected : R.mipmap.icon_phone_normal);
                // The label color is refreshed on every focus change of the phone field, based on
                // countingDown.
                mTvGetCode.setBackgroundResource(countingDown ? R.color.send_sms : R.color.primary);
                // Leaving a field hides its error text.
                if (!hasFocus) {
                    mTvErrorPhoneno.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.modifypwd_et_code:
                mLinearCode.setBackgroundResource(hasFocus ? R.drawable.layer_primary_frame_bottom_bg_background : R.drawable.layer_line_frame_bottom);
                mIconCode.setImageResource(hasFocus ? R.mipmap.icon_phone_selected : R.mipmap.icon_phone_normal);
                if (!hasFocus) {
                    mTvErrorCode.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.modifypwd_et_pwd:
                mLinearPwd.setBackgroundResource(hasFocus ? R.drawable.layer_primary_frame_bottom_bg_background : R.drawable.layer_line_frame_bottom);
                mIconPwd.setImageResource(hasFocus ? R.mipmap.icon_password_selected : R.mipmap.icon_password_normal);
                if (!hasFocus) {
                    mTvErrorPwd.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @OnClick({R.id.modifypwd_tv_getcode, R.id.modifypwd_btn_submit})
    public void myOnClick(View v) {
        // Old errors are hidden first so only the current check's message shows.
        mTvErrorPhoneno.setVisibility(View.INVISIBLE);
        mTvErrorCode.setVisibility(View.INVISIBLE);
        mTvErrorPwd.setVisibility(View.INVISIBLE);
        String phone = mEtPhoneno.getText().toString();
        // Both buttons need a valid phone number, so this check comes before the switch.
        if (TextUtils.isEmpty(phone)) {
            showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, getString(R.string.phoneno_not_null));
            return;
        }
        if (!PhoneValidator.isMobileNo(phone)) {
            showErrorRes(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, 24, 301);
            return;
        }
        switch (v.getId()) {
            case R.id.modifypwd_tv_getcode: //获取短信验证码
                ModifyPwdSendCodeCallback codeCallback = new ModifyPwdSendCodeCallback(this, v);
                // The same callback is passed to showLoading and to the request.
                showLoading(codeCallback);
                // 2 为修改/找回密码的验证码
                ServiceLocator.getUserManager().sendSmsCode(phone, 2, codeCallback);
                break;
            case R.id.modifypwd_btn_submit: //提交新密码
                // Checks run in order and stop at the first failure, so at most one error is
                // shown.
                if (TextUtils.isEmpty(mEtCode.getText())) {
                    showError(mEtCode, mLinearCode, mTvErrorCode, getString(R.string.code_not_null));
                } else if (TextUtils.isEmpty(mEtPwd.getText())) {
                    showError(mEtPwd, mLinearPwd, mTvErrorPwd, getString(R.string.password_not_null));
                } else if (!PhoneValidator.isValidPassword(mEtPwd.getText().toString())) {
                    showErrorRes(mEtPwd, mLinearPwd, mTvErrorPwd, 24, 304);
                } else {
                    ModifyPwdCallback callback = new ModifyPwdCallback(this);
                    showLoading(callback);
                    // pwdType is sent as the type, so the server gets 1 for modify and 2 for
                    // forget.
                    ServiceLocator.getUserManager().update(phone, mEtPwd.getText().toString(),
                            mEtCode.getText().toString(), phoneNo, pwdType, callback);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        // Cancelling stops any further tick from reaching this screen after it is destroyed.
        timer.cancel();
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields.
        ButterKnife.unbind(this);
    }
}
