/*
 * Runs the countdown for the resend button on the mobile binding screen. Each tick disables the
 * button and shows the whole seconds left. The finish restores the button and clears codeSent, so
 * a new code can be requested.
 */
package com.alnelin.townlife.ui.activity;

import android.os.CountDownTimer;

import com.alnelin.townlife.R;

class CodeCountDownTimer extends CountDownTimer {

    final BindingMobileNoActivity activity;

    public CodeCountDownTimer(BindingMobileNoActivity activity,
                              long millisInFuture, long countDownInterval) {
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
        // Integer division truncates, so 59500 ms left shows as 59.
        activity.mTvGetCode.setText(millisUntilFinished / 1000
                + activity.getString(R.string.after_relaunch));
    }
}
