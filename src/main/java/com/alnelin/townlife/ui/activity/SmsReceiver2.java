/*
 * Reads incoming SMS messages. For each one that has a sender address and whose body yields a code
 * through extractCode, it stores the code as pendingPhone and signals the handler with message 1.
 */
package com.alnelin.townlife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

class SmsReceiver2 extends BroadcastReceiver {

    final BindingMobileNoActivity activity;

    SmsReceiver2(BindingMobileNoActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Retrieves the SMS message received
        Object[] pdus = (Object[]) bundle.get("pdus");
        // Every PDU is checked, so a later match overwrites pendingPhone and sends another
        // message.
        for (Object pdu : pdus) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
            String smsBody = smsMessage.getMessageBody();
            String address = smsMessage.getOriginatingAddress();
            // Messages without an originating address are skipped.
            if (!TextUtils.isEmpty(address)) {
                String mobile = activity.extractCode(smsBody);
                if (!TextUtils.isEmpty(mobile)) {
                    // Notifies the UI component
                    activity.pendingPhone = mobile;
                    activity.handler.sendEmptyMessage(1);
                }
            }
        }
    }
}
