/*
 * Handles the SMS code request on the binding screen. A failure flags the phone input. A success
 * starts the resend countdown, stores the returned token and locks the phone field.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;

class SmsCodeCallback extends SessionCallback {

    final BindingMobileNoActivity activity;
    final View view;

    SmsCodeCallback(BindingMobileNoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    protected void onFailure(int code) {
        // 短信验证码获取失败
        activity.showError(activity.mEtPhoneno, activity.mLinearPhone,
                activity.mTvErrorPhoneno, 21, code);
    }

    @Override
    protected void onSuccess(Object object) {
        // 短信发送成功提示
        Snackbar.make(view, activity.getString(R.string.has_been_sent), Snackbar.LENGTH_SHORT).show();
        // 启动计时器
        activity.smsTimer.start();
        // 标记已经发送验证码
        activity.codeSent = true;
        activity.mTvGetCode.setBackgroundResource(R.color.send_sms);
        // The token comes from toString on the response object, so it holds whatever string that
        // object renders.
        activity.smsToken = object.toString();
        // The phone field is disabled and setIsNotDelete is called with false, so the number stays
        // unchanged after a code is sent.
        activity.mEtPhoneno.setEnabled(false);
        activity.mEtPhoneno.setIsNotDelete(false);
    }
}
