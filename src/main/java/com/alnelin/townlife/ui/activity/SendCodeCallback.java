/*
 * Handles the reply to a verification code request on the registration screen, updating the
 * activity's fields and views.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;

class SendCodeCallback extends ResultCallback2 {
    final RegisterActivity activity;
    final View view;

    SendCodeCallback(RegisterActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    public void onComplete(int resultCode, Object data) {
        // The loading dialog is dismissed first, whatever the result.
        activity.getLoadingDialog().dismiss();
        switch (resultCode) {
            case 200:
                Snackbar.make(view, activity.getString(R.string.has_been_sent), Snackbar.LENGTH_SHORT).show();
                activity.codeSent = true;
                activity.mTvGetCode.setBackgroundResource(R.color.send_sms);
                activity.smsTimer.start();
                // data must be non-null on success, since toString is called on it.
                activity.referralCode = data.toString();
                // The phone field is locked once the code has gone out.
                activity.mEtPhoneno.setEnabled(false);
                activity.mEtPhoneno.setIsNotDelete(false);
                break;
            default:
                // Re-enables the get-code view so the user can try again, and shows the error on
                // the phone field.
                activity.mTvGetCode.setClickable(true);
                activity.mTvGetCode.setEnabled(true);
                activity.showFieldError(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno, 21, resultCode);
                break;
        }
    }
}
