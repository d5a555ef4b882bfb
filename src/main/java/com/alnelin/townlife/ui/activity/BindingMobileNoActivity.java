/*
 * Screen for binding a mobile number to the user passed in as "loginUser". It validates the phone
 * field before asking the user manager to text a code, and validates phone and code before calling
 * bindMobile. Faulty fields are marked with a red frame and a message. A receiver for incoming SMS
 * is registered in onCreate and unregistered in onDestroy. Focus changes restyle the two input
 * rows, and finish reports a result and posts a ResultEvent whatever path closed the screen.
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
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.ResultEvent;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.widget.EditTextWithDel;
import com.alnelin.util.PhoneValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindingMobileNoActivity extends BaseActivity {


    @Bind(R.id.binding_mobileno_linear_phone)
    LinearLayout mLinearPhoneno;

    @Bind(R.id.binding_mobileno_linear_icon_and_phone)
    LinearLayout mLinearPhone;

    @Bind(R.id.binding_mobileno_linear_code)
    LinearLayout mLinearCode;

    @Bind(R.id.binding_mobileno_icon_phone)
    ImageView mIconPhoneno;

    @Bind(R.id.binding_mobileno_icon_code)
    ImageView mIconCode;

    @Bind(R.id.binding_mobileno_et_phoneno)
    EditTextWithDel mEtPhoneno;

    @Bind(R.id.binding_mobileno_et_code)
    EditTextWithDel mEtCode;

    @Bind(R.id.binding_mobileno_tv_getcode)
    TextView mTvGetCode;

    @Bind(R.id.binding_mobileno_tv_error_phoneno)
    TextView mTvErrorPhoneno;

    @Bind(R.id.binding_mobileno_tv_error_code)
    TextView mTvErrorCode;

    private IntentFilter smsFilter;
    private BroadcastReceiver smsReceiver;

    /**
     * Read by onFocusChange to pick the get-code background; it starts false, so the primary
     * colour is used until it changes.
     */
    boolean codeSent = false;
    String smsToken;
    String pendingPhone;
    LoginUser loginUser;
    CodeCountDownTimer smsTimer;
    /**
     * Starts false, so finish reports RESULT_CANCELED unless this is set to true first.
     */
    boolean resultOk = false;

    @Override
    public void finish() {
        // setResult runs before super.finish so the caller receives it; the ResultEvent is posted
        // on every finish, success or not.
        setResult(resultOk ? RESULT_OK : RESULT_CANCELED);
        EventBusProvider.getBus().post(new ResultEvent());
        super.finish();

    }

    /**
     * Pulls a standalone six-digit code out of an SMS text, or returns null.
     */
    String extractCode(String message) {
        String code = null;
        if (TextUtils.isEmpty(message)) {
            return code;
        }
        // The lookbehind and lookahead reject digits next to the six. So "code 123456." yields
        // "123456", "1234567" yields null, and in "12345 678901" the first match is "678901".
        Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            code = matcher.group();
        }
        return code;
    }

    Handler handler = new CodeFillHandler(this);


    @OnClick({R.id.binding_mobileno_tv_getcode, R.id.binding_mobileno_btn_immediately_modify})
    public void myOnClick(View v) {
        switch (v.getId()) {
            case R.id.binding_mobileno_tv_getcode:
                // An empty phone gives a plain message; a non-empty but invalid one gives the
                // message ErrorMessages maps to module 26, error 301.
                if (TextUtils.isEmpty(mEtPhoneno.getText())) {
                    showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, getString(R.string.phoneno_not_null));
                } else if (!PhoneValidator.isMobileNo(mEtPhoneno.getText().toString())) {
                    showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, 26, 301);
                } else {
                    SmsCodeCallback smsCodeCallback = new SmsCodeCallback(this, v);
                    // The loading dialog takes the callback before the request is sent.
                    showLoading(smsCodeCallback);
                    // The second argument, 4, is passed through to sendSmsCode as given.
                    ServiceLocator.getUserManager().sendSmsCode(mEtPhoneno.getText().toString(), 4, smsCodeCallback);
                }
                break;
            case R.id.binding_mobileno_btn_immediately_modify:
                // Both error labels are hidden first so a message from an earlier attempt does not
                // linger after this one passes.
                mTvErrorCode.setVisibility(View.INVISIBLE);
                mTvErrorPhoneno.setVisibility(View.INVISIBLE);

                // Validation order is phone presence, phone format, then code presence; the first
                // failure focuses that field and stops.
                if (TextUtils.isEmpty(mEtPhoneno.getText())) {

                    showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, getString(R.string.phoneno_not_null));

                } else if (!PhoneValidator.isMobileNo(mEtPhoneno.getText().toString())) {

                    showError(mEtPhoneno, mLinearPhone, mTvErrorPhoneno, 26, 301);

                } else if (TextUtils.isEmpty(mEtCode.getText())) {

                    showError(mEtCode, mLinearCode, mTvErrorCode, getString(R.string.code_not_null));

                } else {
                    LoginCallback2 loginCallback2 = new LoginCallback2(this);
                    showLoading(loginCallback2);
                    // smsToken and loginUser are passed as they stand; loginUser comes from the
                    // launching intent in onCreate and may be null if that extra was absent.
                    ServiceLocator.getUserManager().bindMobile(mEtPhoneno.getText().toString()
                            , mEtCode.getText().toString()
                            , smsToken
                            , loginUser, loginCallback2);
                }
                break;
        }
    }

    void initSmsReceiver() {
        smsReceiver = new SmsReceiver2(this);
        registerSmsReceiver(smsReceiver);
    }

    /**
     * Registration uses the activity context, so it must be matched by unregisterReceiver in
     * onDestroy, as done there.
     */
    private void registerSmsReceiver(BroadcastReceiver smsReceiver) {
        smsFilter = new IntentFilter();
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        smsFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, smsFilter);
    }

    /**
     * Marks a field as faulty: moves focus to it, switches its row to the red frame, and shows msg
     * in the row's error label. The label is hidden again when the field loses focus, in
     * onFocusChange.
     */
    void showError(View editText, View layout, View error, String msg) {

        editText.requestFocus();
        layout.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView) error).setText(msg);
        error.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the other overload, but the message is looked up in ErrorMessages by module and
     * error code, for example 26 and 301 for a bad phone number.
     */
    void showError(View editText, View layout, View error, int moudleCode, int errorCode) {
        editText.requestFocus();
        layout.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom_bg_background);
        ((TextView) error).setText(ErrorMessages.getInstance().getMessage(moudleCode, errorCode));
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_mobileno);
        ButterKnife.bind(this);
        loginUser = (LoginUser) getIntent().getSerializableExtra("loginUser");

        // The timer gets 99 * 1000L = 99000 and 1000 as its second and third arguments; the L
        // keeps the product a long.
        smsTimer = new CodeCountDownTimer(this, 99 * 1000L, 1000L);

        initSmsReceiver();
    }

    @Override
    protected void onDestroy() {
        com.common.log.Logger.d("smsReceiver====nop=====" + smsReceiver);
        // The guard keeps unregisterReceiver from being called with null if initSmsReceiver never
        // ran.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    @OnFocusChange({R.id.binding_mobileno_et_phoneno, R.id.binding_mobileno_et_code})
    public void onFocusChange(View v, boolean hasFocus) {

        switch (v.getId()) {
            case R.id.binding_mobileno_et_phoneno:
                // Focusing the phone row highlights its frame and icon; leaving it resets both
                // phone layouts, the icon and the error label. In both cases the get-code
                // background follows codeSent.
                if (hasFocus) {
                    mLinearPhone.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconPhoneno.setImageResource(R.mipmap.icon_phone_selected);
                    if (codeSent) {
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
            case R.id.binding_mobileno_et_code:
                // The code row mirrors the phone row, reusing the phone icons; leaving it also
                // hides the code error label.
                if (hasFocus) {
                    mLinearCode.setBackgroundResource(R.drawable.layer_primary_frame_bottom_bg_background);
                    mIconCode.setImageResource(R.mipmap.icon_phone_selected);
                } else {
                    mLinearCode.setBackgroundResource(R.drawable.layer_line_frame_bottom);
                    mIconCode.setImageResource(R.mipmap.icon_phone_normal);
                    mTvErrorCode.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }

}
