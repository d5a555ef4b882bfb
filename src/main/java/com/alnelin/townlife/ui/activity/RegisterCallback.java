/*
 * Handles the reply to the register request. On success it shows a snackbar on the given view and
 * finishes the activity. Code 300 shows a window-wide message; codes 301 to 305 mark the phone,
 * code, password or recommend-code field through showFieldError; any other code marks the password
 * field.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class RegisterCallback extends SessionCallback {
    final RegisterActivity activity;
    final View view;

    RegisterCallback(RegisterActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    protected void onFailure(int resultCode) {
        switch (resultCode) {
            case 300:
                // Every error call in this switch passes the same 22 together with the result
                // code.
                ErrorMessages.getInstance().showMessage(22, resultCode, activity.getWindow());
                break;
            case 301:
                // Codes 301 and 302 both mark the phone number field.
                activity.showFieldError(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno, 22, resultCode);
                break;
            case 302:
                activity.showFieldError(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno, 22, resultCode);
                break;
            case 303:
                activity.showFieldError(activity.mEtCode, activity.mLinearCode, activity.mTvErrorCode, 22, resultCode);
                break;
            case 304:
                activity.showFieldError(activity.mEtPwd, activity.mLinearPwd, activity.mTvErrorPwd, 22, resultCode);
                break;
            case 305:
                activity.showFieldError(activity.mEtRecommend_code, activity.mLinearRecommendCode, activity.mTvErrorRecommendCode, 22, resultCode);
                break;
            default:
                // Unknown codes fall back to the password field; for example, a 500 reply shows
                // its error under the password.
                activity.showFieldError(activity.mEtPwd, activity.mLinearPwd, activity.mTvErrorPwd, 22, resultCode);
                break;
        }
    }

    @Override
    protected void onSuccess(Object data) {
        // The snackbar is attached to the view passed in, not to the activity window, and is shown
        // before finish.
        Snackbar.make(view, activity.getString(R.string.register_success), Snackbar.LENGTH_SHORT).show();
        activity.finish();
    }
}
