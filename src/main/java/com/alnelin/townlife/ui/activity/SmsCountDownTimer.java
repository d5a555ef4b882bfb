/*
 * Countdown for the get-code button of the register screen. Each tick disables the button and
 * shows the whole seconds left. When the countdown ends, the button reads relaunch, gets the
 * primary color and is enabled again, and codeSent is cleared.
 */
package com.alnelin.townlife.ui.activity;

import android.os.CountDownTimer;

import com.alnelin.townlife.R;

class SmsCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    public SmsCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mTvGetCode.setText(activity.getString(R.string.relaunch));
        activity.mTvGetCode.setBackgroundResource(R.color.primary);
        activity.codeSent = false;
        activity.mTvGetCode.setEnabled(true);
        activity.mTvGetCode.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTvGetCode.setClickable(false);
        activity.mTvGetCode.setEnabled(false);
        // Integer division rounds down, so 59500 ms left shows 59.
        activity.mTvGetCode.setText((millisUntilFinished / 1000) + activity.getString(R.string.after_relaunch));
    }
}
