/*
 * Lets a user replace their mobile number: they enter the new number, request an SMS code, type
 * the code and, unless the logged-in user came from a third party, their password, then submit.
 * onCreate binds the views, builds a 99-second countdown timer, registers an SMS broadcast
 * receiver and hides the password row for third-party users; onDestroy unregisters that receiver.
 * onFocusChange repaints each field's frame and icon as focus moves, and its get-code colour
 * depends on countingDown. myOnClick validates input in a fixed order, then hands valid requests
 * to the user service with a callback while showing a loading state.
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
import com.alnelin.util.PhoneValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyMobileNoActivity extends BaseActivity {

    /** 显示部分 */
    @Bind(R.id.mobileno_linear_phone) LinearLayout mLinearPhoneno;
    @Bind(R.id.mobileno_linear_icon_and_phone) LinearLayout mLinearPhone;
    @Bind(R.id.mobileno_linear_code) LinearLayout mLinearCode;
    @Bind(R.id.mobileno_linear_pwd) LinearLayout mLinearPwd;

    @Bind(R.id.mobileno_icon_phone) ImageView mIconPhoneno;
    @Bind(R.id.mobileno_icon_code) ImageView mIconCode;
    @Bind(R.id.mobileno_icon_pwd) ImageView mIconPwd;

    @Bind(R.id.mobileno_et_phoneno) EditTextWithDel mEtPhoneno;
    @Bind(R.id.mobileno_et_code) EditTextWithDel mEtCode;
    @Bind(R.id.mobileno_et_pwd) EditTextWithDel mEtPwd;
    @Bind(R.id.mobileno_tv_getcode) TextView mTvGetCode;

    @Bind(R.id.mobileno_tv_error_code) TextView mTvErrorCode;
    @Bind(R.id.mobileno_tv_error_phoneno) TextView mTvErrorPhoneno;
    @Bind(R.id.mobileno_tv_error_pwd) TextView mTvErrorPwd;

    /** 逻辑部分 */
    boolean countingDown = false;
    /**
     * Passed unchanged as the last argument of modifyMobileNo.
     */
    String phoneNo;
    String extraCode;
    /**
     * Stays null if the user manager has no logged-in user. Every use checks for null first, and a
     * null user is treated as a normal account that must enter a password.
     */
    LoginUser loginUser = null;
    MobileCodeCountDownTimer timer; // 验证码倒计时
    Handler handler = new MobileCodeHandler(this);

    //和短信服务的监听相关的内容
    private IntentFilter smsIntentFilter;
    private BroadcastReceiver smsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_mobileno);
        ButterKnife.bind(this);
        // A total of 99000 ms with a 1000 ms interval gives one tick per second over 99 seconds.
        timer = new MobileCodeCountDownTimer(this, 99000L, 1000L);
        // The receiver is registered here and unregistered in onDestroy, so it lives only as long
        // as the activity.
        startTracking();
        loginUser = ServiceLocator.getUserManager().getLoginUser();
        // Third-party accounts skip the password. GONE removes its row, error text, field and icon
        // from the layout, and myOnClick bypasses the password checks under the same condition.
        if(loginUser !=null && loginUser.isFromThirdpart()){
            mLinearPwd.setVisibility(View.GONE);
            mTvErrorPwd.setVisibility(View.GONE);
            mEtPwd.setVisibility(View.GONE);
            mIconPwd.setVisibility(View.GONE);
        }
    }

    /**
     * Reports a validation failure whose text comes from ErrorMessages by category and error
     * number; myOnClick passes 26/301 for a bad phone number and 24/304 for a bad password.
     */
    void showErrorRes(View et, View linear, View tv, int cateNo, int errorNo){
        // Focus goes first because gaining focus can run onFocusChange, which paints the normal
        // highlighted frame; the danger frame set next then overrides it.
        et.requestFocus();
        linear.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView)tv).setText(ErrorMessages.getInstance().getMessage(cateNo, errorNo));
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as showErrorRes, but with text already resolved, such as a string resource.
     */
    void showError(View et, View linear, View tv, String str){
        et.requestFocus();
        linear.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView)tv).setText(str);
        tv.setVisibility(View.VISIBLE);
    }

    void startTracking(){
        smsReceiver = new MobileSmsReceiver(this);
        registerSmsReceiver(smsReceiver);
    }

    /**
     * The receiver registered here must be unregistered in onDestroy.
     */
    private void registerSmsReceiver(BroadcastReceiver receiver){
        smsIntentFilter = new IntentFilter();
        smsIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // The highest priority puts this receiver first among the receivers of the ordered SMS
        // broadcast.
        smsIntentFilter.setPriority(Integer.MAX_VALUE);
        this.registerReceiver(receiver, smsIntentFilter);
    }

    /**
     * Returns the first run of exactly six digits with no digit directly before or after it. It
     * returns null when the content is null, empty or has no such run. For example, "Code 482913,
     * valid 5 min" yields "482913", while "1234567" yields null because the lookarounds reject a
     * six-digit slice of a longer number.
     */
    String extractVerifyCode(String content) {
        String verifyCode = null;
        if (!TextUtils.isEmpty(content)) {
            Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
            Matcher matcher = pattern.matcher(content);
            if(matcher.find()) {
                verifyCode = matcher.group();
            }
        }
        return verifyCode;
    }


    @OnFocusChange({R.id.mobileno_et_phoneno, R.id.mobileno_et_code, R.id.mobileno_et_pwd})
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.mobileno_et_phoneno:
                if(hasFocus){
                    mLinearPhone.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconPhoneno.setImageResource(R.mipmap.icon_phone_selected);
                    // The get-code background follows countingDown on both focus gain and loss, so
                    // moving focus never resets its colour.
                    if(countingDown){
                        mTvGetCode.setBackgroundResource(R.color.send_sms);
                    }else{
                        mTvGetCode.setBackgroundResource(R.color.primary);
                    }
                }else{
                    // Both phone frames return to the plain line, which also removes any danger
                    // frame that showError left on mLinearPhone.
                    mLinearPhoneno.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mLinearPhone.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    if(countingDown){
                        mTvGetCode.setBackgroundResource(R.color.send_sms);
                    }else{
                        mTvGetCode.setBackgroundResource(R.color.primary);
                    }
                    mIconPhoneno.setImageResource(R.mipmap.icon_phone_normal);
                    // INVISIBLE rather than GONE keeps the error line's space, so the layout does
                    // not shift.
                    mTvErrorPhoneno.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.mobileno_et_code:
                if(hasFocus){
                    mLinearCode.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconCode.setImageResource(R.mipmap.icon_phone_selected);
                }else{
                    mLinearCode.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mIconCode.setImageResource(R.mipmap.icon_phone_normal);
                    mTvErrorCode.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.mobileno_et_pwd:
                if(hasFocus){
                    mLinearPwd.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconPwd.setImageResource(R.mipmap.icon_password_selected);
                }else{
                    mLinearPwd.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mIconPwd.setImageResource(R.mipmap.icon_password_normal);
                    mTvErrorPwd.setVisibility(View.INVISIBLE);
                    // Unlike the other two fields, the password error text is also cleared.
                    mTvErrorPwd.setText("");
                }
                break;
            default:
                    break;
        }
    }

    @OnClick({R.id.mobileno_tv_getcode, R.id.mobileno_btn_immediately_modify})
    public void myOnClick(final View v){
        switch (v.getId()){
            case R.id.mobileno_tv_getcode: //获取短信验证码
                // Emptiness is checked before format, so an empty field gets the not-null message
                // rather than the format message.
                if(TextUtils.isEmpty(mEtPhoneno.getText())){
                    showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, getString(R.string.phoneno_not_null));
                }else if(!PhoneValidator.isMobileNo(mEtPhoneno.getText().toString())){
                    showErrorRes(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, 26, 301);
                }else{
                    // A code is requested only after the phone number passes both checks; the
                    // callback receives the clicked view and is also given to showLoading.
                    SendCodeMobileCallback codeCallback = new SendCodeMobileCallback(this, v);
                    showLoading(codeCallback);
                    ServiceLocator.getUserManager().sendSmsCode(mEtPhoneno.getText().toString(), 3, codeCallback);
                }
                break;

            case R.id.mobileno_btn_immediately_modify: //修改手机号
                // All three error lines are hidden first, so after this click at most one error is
                // visible: the first check that failed.
                mTvErrorCode.setVisibility(View.INVISIBLE);
                mTvErrorPhoneno.setVisibility(View.INVISIBLE);
                mTvErrorPwd.setVisibility(View.INVISIBLE);
                // Checks run in this order: phone empty, phone format, code empty, then, for
                // normal accounts, password empty and password format. The first failure shows its
                // error and nothing is sent.
                if(TextUtils.isEmpty(mEtPhoneno.getText())){
                    showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, getString(R.string.phoneno_not_null));
                }else if(!PhoneValidator.isMobileNo(mEtPhoneno.getText().toString())){
                    showErrorRes(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, 26, 301);
                }else if(TextUtils.isEmpty(mEtCode.getText())){
                    showError(mEtCode, mLinearCode, mTvErrorCode, getString(R.string.code_not_null));
                }else{
                    // Third-party accounts go straight to the request without password checks, and
                    // the hidden password field's text is still sent as the second argument.
                    if(loginUser != null && loginUser.isFromThirdpart()){
                        LoginCallback loginCallback = new LoginCallback(this);
                        showLoading(loginCallback);
                        ServiceLocator.getUserManager().modifyMobileNo(mEtPhoneno.getText().toString()
                                , mEtPwd.getText().toString(), mEtCode.getText().toString()
                                , phoneNo, loginCallback);
                    }else{
                        if(TextUtils.isEmpty(mEtPwd.getText())){
                            showError(mEtPwd, mLinearPwd, mTvErrorPwd, getString(R.string.password_not_null));
                        }else if(!PhoneValidator.isValidPassword(mEtPwd.getText().toString())){
                            showErrorRes(mEtPwd, mLinearPwd, mTvErrorPwd, 24, 304);
                        }else{
                            LoginCallback loginCallback = new LoginCallback(this);
                            showLoading(loginCallback);
                            ServiceLocator.getUserManager().modifyMobileNo(mEtPhoneno.getText().toString()
                                    , mEtPwd.getText().toString(), mEtCode.getText().toString()
                                    , phoneNo, loginCallback);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Logs the receiver reference, which is null if startTracking never ran.
        com.common.log.Logger.d("smsReceiver====nop=====" + smsReceiver);
        // Unregistering only when the receiver is non-null avoids calling unregisterReceiver for
        // one that was never registered.
        if (smsReceiver != null){
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }
}
