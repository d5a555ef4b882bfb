/*
 * Reacts to the SMS code request for ModifyPwdActivity. A failure marks the phone field, and
 * success starts the resend countdown and locks the phone field to the number given as the result.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;

/**
 * SMS验证码回调
 *
 */
class ModifyPwdSendCodeCallback extends SessionCallback {

    final ModifyPwdActivity activity;
    final View view;

    ModifyPwdSendCodeCallback(ModifyPwdActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    protected void onFailure(int reason) {
        activity.showErrorRes(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno, 21, reason);
    }

    @Override
    protected void onSuccess(Object result) {
        Snackbar.make(view, activity.getString(R.string.has_been_sent), Snackbar.LENGTH_SHORT).show();
        //开始倒计时
        activity.timer.start();
        // countingDown is cleared again in ModifyPwdCodeCountDownTimer.onFinish, which also
        // restores the button's background and re-enables it.
        activity.countingDown = true;
        activity.mTvGetCode.setBackgroundResource(R.color.send_sms);
        // phoneNo comes from result.toString(), not from the text in the phone field.
        activity.phoneNo = result.toString();
        activity.mEtPhoneno.setEnabled(false);
        activity.mEtPhoneno.setIsNotDelete(false);
    }
}
