package com.alnelin.townlife.ui.activity;

import android.os.CountDownTimer;

import com.alnelin.townlife.R;

/**
 * 倒计时
 *
 */
class MobileCodeCountDownTimer extends CountDownTimer {

    final ModifyMobileNoActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public MobileCodeCountDownTimer(ModifyMobileNoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Re-enables the send button and clears countingDown, so a new code can be requested.
     */
    @Override
    public void onFinish() {
        activity.mTvGetCode.setText(activity.getString(R.string.relaunch));
        //启用发送验证码的按钮
        activity.mTvGetCode.setBackgroundResource(R.color.primary);
        activity.countingDown = false;
        activity.mTvGetCode.setEnabled(true);
        activity.mTvGetCode.setClickable(true);
    }

    /**
     * The seconds are rounded down. For example, 59 500 ms shows 59 before the after-relaunch
     * text. The button stays disabled on every tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        activity.mTvGetCode.setClickable(false);
        activity.mTvGetCode.setEnabled(false);
        activity.mTvGetCode.setText(millisUntilFinished / 1000 + activity.getString(R.string.after_relaunch));
    }
}
