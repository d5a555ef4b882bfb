/*
 * Handles the outcome of the login request on the binding screen. Failures map by status code to
 * an inline field error or a window message. Success shows a snackbar, posts a SyncEvent, sets
 * resultOk and closes the activity.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class LoginCallback2 extends SessionCallback {

    final BindingMobileNoActivity activity;

    LoginCallback2(BindingMobileNoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        // Codes 302, 303 and 304 flag the code input, 301 flags the phone input, and 300 shows a
        // window-level message. Any other code matches no case, so nothing is shown.
        switch (code) {
            case 302:
                activity.showError(activity.mEtCode, activity.mLinearCode, activity.mTvErrorCode,
                        27, code);
                break;
            case 303:
                activity.showError(activity.mEtCode, activity.mLinearCode, activity.mTvErrorCode,
                        27, code);
                break;
            case 304:
                activity.showError(activity.mEtCode, activity.mLinearCode, activity.mTvErrorCode,
                        27, code);
                break;
            case 300:
                ErrorMessages.getInstance().showMessage(
                        27, code,
                        activity.getWindow());
                break;
            case 301:
                activity.showError(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno,
                        27, code);
                break;
        }
    }

    @Override
    protected void onSuccess(Object object) {
        ErrorMessages.getInstance().showSnackbar(activity.getString(R.string.login_success), activity.getWindow());
        activity.getEventBus().post(new SyncEvent());
        // resultOk is set before finish, so it is already true while the activity is closing.
        activity.resultOk = true;
        activity.finish();
    }
}
