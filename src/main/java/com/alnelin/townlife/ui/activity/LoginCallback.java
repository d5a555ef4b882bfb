/*
 * Handles a session request's result for ModifyMobileNoActivity. A failure is shown beside the
 * matching input field or as a window message, and success shows a message, posts SyncEvent and
 * closes the screen.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class LoginCallback extends SessionCallback {

    final ModifyMobileNoActivity activity;

    LoginCallback(ModifyMobileNoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int reason) {
        // Reason 301 marks the phone field, 302 the code field and 304 the password field; any
        // other reason goes to ErrorMessages with the same 26 that the field cases pass.
        switch (reason) {
            case 301:
                activity.showErrorRes(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno, 26, reason);
                break;
            case 302:
                activity.showErrorRes(activity.mEtCode, activity.mLinearCode, activity.mTvErrorCode, 26, reason);
                break;
            case 304:
                activity.showErrorRes(activity.mEtPwd, activity.mLinearPwd, activity.mTvErrorPwd, 26, reason);
                break;
            default:
                ErrorMessages.getInstance().showMessage(26, reason, activity.getWindow());
                break;
        }
    }

    @Override
    protected void onSuccess(Object object) {
        ErrorMessages.getInstance().showMessage(activity.getString(R.string.login_success), activity.getWindow());
        //通知界面刷新
        activity.getEventBus().post(new SyncEvent());
        activity.finish();
    }
}
