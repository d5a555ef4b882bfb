/*
 * Registration screen for phone number, SMS code, password and an optional referral code, with
 * third-party sign-in entries. myOnClick clears all error labels, then, depending on the clicked
 * view, either validates fields in a fixed order and stops at the first failure shown through
 * showFieldError, or calls UserService to send a code, register or authorize, mostly with a
 * callback that is also handed to showLoading. Requesting a code first calls startTracking, which
 * keeps one SMS receiver in smsReceiver until onDestroy unregisters it. onFocusChange restyles
 * each field row and icon and picks the get-code color from codeSent.
 */
package com.alnelin.townlife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.common.log.Logger;
import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.townlife.AppConfig;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.townlife.ui.feedback.ActivityResultDispatcher;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.widget.EditTextWithDel;
import com.alnelin.util.PhoneValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Every view field is filled by ButterKnife.bind in onCreate and is null before that; the
     * phone row has two containers, with mLinearPhone taking focus and error backgrounds while
     * both are reset on blur.
     */
    @Bind(R.id.register_linear_phone)
    LinearLayout mLinearPhoneno;
    @Bind(R.id.register_linear_icon_and_phone)
    LinearLayout mLinearPhone;
    @Bind(R.id.register_linear_code)
    LinearLayout mLinearCode;
    @Bind(R.id.register_linear_pwd)
    LinearLayout mLinearPwd;
    @Bind(R.id.register_linear_recommend_code)
    LinearLayout mLinearRecommendCode;
    @Bind(R.id.register_icon_phone)
    ImageView mIconPhoneno;
    @Bind(R.id.register_icon_code)
    ImageView mIconCode;
    @Bind(R.id.register_icon_pwd)
    ImageView mIconPwd;
    @Bind(R.id.register_icon_recommend_code)
    ImageView mIconRecommendCode;
    @Bind(R.id.register_et_phoneno)
    EditTextWithDel mEtPhoneno;
    @Bind(R.id.register_et_code)
    EditTextWithDel mEtCode;
    @Bind(R.id.register_et_pwd)
    EditTextWithDel mEtPwd;
    @Bind(R.id.register_et_recommend_code)
    EditTextWithDel mEtRecommend_code;
    @Bind(R.id.the_third_party_tv_title)
    TextView mEtTitle;
    @Bind(R.id.register_tv_getcode)
    TextView mTvGetCode;
    @Bind(R.id.register_tv_error_phoneno)
    TextView mTvErrorPhoneno;
    @Bind(R.id.register_tv_error_pwd)
    TextView mTvErrorPwd;
    @Bind(R.id.register_tv_error_code)
    TextView mTvErrorCode;
    @Bind(R.id.register_tv_recommend_code)
    TextView mTvErrorRecommendCode;
    @Bind(R.id.register_btn_recommend_code)
    Button mBtnRecommendCode;
    @Bind(R.id.container_referral_btn)
    LinearLayout mContainerReferralBtn;

    String phoneNumber;
    /**
     * Passed unchanged to register2 next to the typed recommend code.
     */
    String referralCode;
    // 获取短信验证码的计时器
    SmsCountDownTimer smsTimer;
    /**
     * Fetched when the activity object is constructed, before onCreate, and used for code
     * requests, registration and third-party login.
     */
    UserService accountService = ServiceLocator.getUserManager();

    /**
     * The receiver currently registered, or null before the first code request; onDestroy
     * unregisters it only when it is non-null.
     */
    private BroadcastReceiver smsReceiver;
    private IntentFilter smsReceiverFilter;

    private int countdownSeconds = 1;
    /**
     * Read by onFocusChange to pick the get-code background: send_sms color when true, primary
     * when false.
     */
    boolean codeSent = false;

    // 从短信息中解析验证码
    String parseSmsCode(String smsContent) {
        // Returns the first run of exactly six digits with no digit on either side, or null when
        // the text is null, empty or has no such run.
        String code = null;

        if (!TextUtils.isEmpty(smsContent)) {
            // The lookbehind and lookahead stop a longer number from yielding six of its digits:
            // "code 123456, call 0123456789" gives "123456", while "1234567" alone gives null.
            Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
            Matcher matcher = pattern.matcher(smsContent);
            if (matcher.find()) {
                code = matcher.group();
            }
        }

        return code;
    }

    Handler uiHandler = new UiHandler(this);

    /**
     * 注册短信接收器
     */
    private void registerSmsReceiver(BroadcastReceiver receiver) {
        // A new filter replaces smsReceiverFilter on each call; it matches only the SMS_RECEIVED
        // broadcast action.
        smsReceiverFilter = new IntentFilter();
        smsReceiverFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // Filter的最大优先级，该Filter将会最先获得广播
        smsReceiverFilter.setPriority(Integer.MAX_VALUE);

        // The receiver stays registered until it is replaced in startTracking or unregistered in onDestroy.
        registerReceiver(receiver, smsReceiverFilter);
    }

    /**
     * Requests focus before restyling: gaining focus runs onFocusChange, which sets the row to the
     * primary background, so setting the danger background afterwards keeps it visible. The
     * message is looked up in ErrorMessages by module and code, such as 22 and 301 where the phone
     * format check fails; textView must be a TextView or the cast throws.
     */
    void showFieldError(View editText, View linealayout, View textView, int module, int errorCode) {
        editText.requestFocus();
        linealayout.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView)textView).setText(ErrorMessages.getInstance().getMessage(module, errorCode));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as the other overload, but shows errorMsg directly instead of looking it up.
     */
    void showFieldError(View editText, View linealayout, View textView, String errorMsg) {
        editText.requestFocus();
        linealayout.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView)textView).setText(errorMsg);
        textView.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * 开始监听短信
     */
    void startTracking() {
        // 从短信获取验证码
        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);
        smsReceiver = new SmsReceiver(this);
        // Each call unregisters the previous receiver and stores a new one in smsReceiver;
        // onDestroy unregisters the one stored last.
        registerSmsReceiver(smsReceiver);
    }

    /**
     * Shakes the tapped view, then shows loading tied to a callback carrying errorMsg before
     * starting authorization with the chosen way.
     */
    private void loginWithThirdParty(View v, AuthorizationHelper.LoginWay way, String errorMsg) {
        Animation a = AnimationUtils.loadAnimation(this,R.anim.shake);
        v.startAnimation(a);
        RegisterBindingRequiredCallback loginCallback = new RegisterBindingRequiredCallback(this,errorMsg);
        showLoading(loginCallback);
        accountService.loginWithAuthorization(way, this, loginCallback);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.register_tv_getcode, R.id.linear_qq, R.id.linear_weixin, R.id.register_btn_register,
            R.id.linear_weibo, R.id.register_btn_recommend_code})
    public void myOnClick(View v) {
        // INVISIBLE rather than GONE keeps each label's space, so clearing stale errors on every
        // click does not shift the layout.
        mTvErrorCode.setVisibility(View.INVISIBLE);
        mTvErrorPhoneno.setVisibility(View.INVISIBLE);
        mTvErrorPwd.setVisibility(View.INVISIBLE);
        mTvErrorRecommendCode.setVisibility(View.INVISIBLE);
        switch (v.getId()) {

            case R.id.register_tv_getcode://获取验证码
                // Phone checks run in order, empty first and then format, and the first failure
                // returns before any receiver or request is started.
                if (TextUtils.isEmpty(mEtPhoneno.getText())) {//手机号不能为空
                    showFieldError(mEtPhoneno,mLinearPhone,mTvErrorPhoneno,getString(R.string.phoneno_not_null));
                    return;
                } else {
                    if (!PhoneValidator.isMobileNo(mEtPhoneno.getText().toString())) {//判断手机号是否格式错误
                        showFieldError(mEtPhoneno,mLinearPhone,mTvErrorPhoneno,22, 301);
                        return;
                    }
                }

                if (TextUtils.isEmpty(mEtPhoneno.getText())) {//验证码不能为空
                    showFieldError(mEtCode,mLinearCode,mTvErrorCode,getString(R.string.code_not_null));
                    return;
                }
                if (TextUtils.isEmpty(mEtPhoneno.getText())) {//密码不能为空
                    showFieldError(mEtPwd,mLinearPwd,mTvErrorPwd,getString(R.string.password_not_null));
                    return;
                }

                // The receiver is registered before the request goes out, so it is already in
                // place when a reply SMS can arrive.
                startTracking();

                // The get-code view is disabled before the request; nothing in this method turns
                // it back on.
                mTvGetCode.setClickable(false);
                mTvGetCode.setEnabled(false);

                //向服务器发送获取验证的请求(注册使用)
                showDefaultLoading();
                accountService.sendSmsCode(mEtPhoneno.getText().toString(), 1, new SendCodeCallback(this, v));
                break;
            // Checks run as phone empty, phone format, code empty, password empty, password rule;
            // with a valid phone and an empty code, the code row shows the error and the password
            // is never checked.
            case R.id.register_btn_register: //注册

                if (TextUtils.isEmpty(mEtPhoneno.getText())) {//手机号不能为空
                    showFieldError(mEtPhoneno,mLinearPhone,mTvErrorPhoneno,getString(R.string.phoneno_not_null));
                    return;
                }
                if (!PhoneValidator.isMobileNo(mEtPhoneno.getText().toString())) {//判断手机号是否格式错误
                    showFieldError(mEtPhoneno,mLinearPhone,mTvErrorPhoneno,22, 301);
                    return;
                }

                if (TextUtils.isEmpty(mEtCode.getText())) {//验证码不能为空
                    showFieldError(mEtCode,mLinearCode,mTvErrorCode,getString(R.string.code_not_null));
                    return;
                }

                if (TextUtils.isEmpty(mEtPwd.getText())) {//密码不能为空
                    showFieldError(mEtPwd,mLinearPwd,mTvErrorPwd,getString(R.string.password_not_null));
                    return;
                }

                if (!PhoneValidator.isValidPassword(mEtPwd.getText().toString())) {//判断密码是否正确
                    showFieldError(mEtPwd,mLinearPwd,mTvErrorPwd,22, 304);
                    return;
                }

                // 注册
                RegisterCallback callback = new RegisterCallback(this, v);
                // Loading is shown with the same callback before register2 starts.
                showLoading(callback);

                // The recommend-code text is sent even when its row was never revealed, in which
                // case it is the field's untouched current text.
                accountService.register2(
                        mEtPhoneno.getText().toString(),
                        mEtPwd.getText().toString(),
                        mEtCode.getText().toString(),
                        referralCode,
                        mEtRecommend_code.getText().toString(),
                        callback);
                break;
            case R.id.linear_qq:
                // QQ登录
                loginWithThirdParty(v, AuthorizationHelper.LoginWay.QQ, "QQ登录失败！");
                break;
            case R.id.linear_weixin:
                // 微信登录
                loginWithThirdParty(v, AuthorizationHelper.LoginWay.WECHAT, "微信登录失败！");
                break;
            // Reveals the referral row and removes the button with GONE, so the button also gives
            // up its space; nothing on this screen hides the row again.
            case R.id.register_btn_recommend_code:
                mLinearRecommendCode.setVisibility(View.VISIBLE);
                mTvErrorRecommendCode.setVisibility(View.INVISIBLE);
                mBtnRecommendCode.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to ActivityResultDispatcher with its request code, result code
        // and data.
        ActivityResultDispatcher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding has to follow setContentView, since views are looked up in the inflated layout;
        // every later line here uses bound fields.
        ButterKnife.bind(this);

        // 按配置显示邀请码入口
        if (AppConfig.referralEnabled) {
            // AppConfig.referralEnabled decides whether the referral entry appears at all; GONE
            // also removes its space.
            mContainerReferralBtn.setVisibility(View.VISIBLE);
        } else {
            mContainerReferralBtn.setVisibility(View.GONE);
        }
        mEtTitle.setText("用以下方式注册");

        // The timer is built once per activity with this activity, 99000 and 1000; it is not
        // started here.
        smsTimer = new SmsCountDownTimer(this,99000,1000);
    }


    @Override
    protected void onDestroy() {
        Logger.d("onDestroy");
        // Unregistering before super.onDestroy releases the last receiver startTracking stored; if
        // no code was ever requested there is nothing to remove.
        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    /**
     * editText焦点, 及背景显示与隐藏
     */

    @OnFocusChange({R.id.register_et_phoneno, R.id.register_et_code, R.id.register_et_pwd, R.id.register_et_recommend_code})
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field sets its row to the primary background and its icon to the selected image on
        // focus, and on blur restores the line background and normal icon and hides its own error
        // label.
        switch (v.getId()) {
            case R.id.register_et_phoneno:
                if (hasFocus) {
                    mLinearPhone.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconPhoneno.setImageResource(R.mipmap.icon_phone_selected);

                    //验证码是否已经发送了 (已经发送了是不可点击的)
                    if (codeSent) {
                        // The get-code background depends only on codeSent and is set the same way
                        // whether the phone field gains or loses focus.
                        mTvGetCode.setBackgroundResource(R.color.send_sms);
                    } else {
                        mTvGetCode.setBackgroundResource(R.color.primary);
                    }
                } else {
                    mLinearPhoneno.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mLinearPhone.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    if (codeSent) {
                        mTvGetCode.setBackgroundResource(R.color.send_sms);
                    } else {
                        mTvGetCode.setBackgroundResource(R.color.primary);
                    }
                    mIconPhoneno.setImageResource(R.mipmap.icon_phone_normal);
                    mTvErrorPhoneno.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.register_et_code:
                if (hasFocus) {
                    mLinearCode.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconCode.setImageResource(R.mipmap.icon_phone_selected);
                } else {
                    mLinearCode.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mIconCode.setImageResource(R.mipmap.icon_phone_normal);
                    mTvErrorCode.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.register_et_pwd:
                if (hasFocus) {
                    mLinearPwd.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconPwd.setImageResource(R.mipmap.icon_password_selected);
                } else {
                    mLinearPwd.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mIconPwd.setImageResource(R.mipmap.icon_password_normal);
                    mTvErrorPwd.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.register_et_recommend_code:
                if (hasFocus) {
                    mLinearRecommendCode.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconRecommendCode.setImageResource(R.mipmap.icon_recommend_code_selected);
                } else {
                    mLinearRecommendCode.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mIconRecommendCode.setImageResource(R.mipmap.icon_recommend_code_normal);
                    mTvErrorRecommendCode.setVisibility(View.INVISIBLE);
                }
            // The referral case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }
}
