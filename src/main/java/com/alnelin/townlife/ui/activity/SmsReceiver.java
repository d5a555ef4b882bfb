/*
 * Broadcast receiver that reads the PDUs of an incoming SMS and builds a message from each one.
 * For a message that has a sender and a code the register activity can parse, it stores the code
 * in the activity and sends message 1 to the activity's uiHandler.
 */
package com.alnelin.townlife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

class SmsReceiver extends BroadcastReceiver {
    final RegisterActivity activity;

    SmsReceiver(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        for (Object pdu : pdus) {
            byte[] pduByte = (byte[]) pdu;
            SmsMessage sms = SmsMessage.createFromPdu(pduByte);
            String content = sms.getMessageBody();
            String from = sms.getOriginatingAddress();
            if (TextUtils.isEmpty(from)) {
                continue;
            }

            String code = activity.parseSmsCode(content);
            // A body with no code in it is skipped, and the remaining PDUs are still checked.
            if (TextUtils.isEmpty(code)) {
                continue;
            }
            activity.phoneNumber = code;
            activity.uiHandler.sendEmptyMessage(1);
        }
    }
}
