/*
 * Reads incoming SMS PDUs, extracts a verification code from each body through
 * ModifyMobileNoActivity.extractVerifyCode and passes it to the activity's handler. The code
 * travels through the shared field activity.extraCode, so it has to be written before the message
 * is sent.
 */
package com.alnelin.townlife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

/**
 * 广播接收SMS
 *
 */
class MobileSmsReceiver extends BroadcastReceiver {

    final ModifyMobileNoActivity activity;

    MobileSmsReceiver(ModifyMobileNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        for (Object sms : pdus) {
            byte[] pdu = (byte[]) sms;
            // 创建短信信息对象
            SmsMessage shortMessage = SmsMessage.createFromPdu(pdu);
            // 获取短信文本内容
            String body = shortMessage.getMessageBody();
            // Messages with an empty sender address are skipped; with several PDUs, each code
            // found overwrites extraCode and sends another message.
            if (!TextUtils.isEmpty(shortMessage.getOriginatingAddress())) {
                // 提取SMS验证码
                String extraCode = activity.extractVerifyCode(body);
                if (!TextUtils.isEmpty(extraCode)) {
                    activity.extraCode = extraCode;
                    // 发送提取验证码的消息
                    activity.handler.sendEmptyMessage(1);
                }
            }
        }
    }
}
