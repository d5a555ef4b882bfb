/*
 * Puts activity.extraCode into the code field on the handler's thread. The message content is
 * ignored, so the value used is whatever extraCode holds when the message runs.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 接收短信验证码的Handler
 *
 */
class ModifyPwdCodeHandler extends Handler {

    final ModifyPwdActivity activity;

    ModifyPwdCodeHandler(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        //将提取的SMS验证码设置到输入框中
        activity.mEtCode.setText(activity.extraCode);
    }
}
