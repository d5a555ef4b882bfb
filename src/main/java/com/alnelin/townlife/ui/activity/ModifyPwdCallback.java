/*
 * Handles a password change result for ModifyPwdActivity. A failure is shown as a window message
 * or beside the matching input field, and success shows a toast before closing the screen.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.Toast;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

/**
 * 修改密码回调
 *
 */
class ModifyPwdCallback extends SessionCallback {

    final ModifyPwdActivity activity;

    ModifyPwdCallback(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int reason) {
        // 300 shows a window message, while 301, 302 and 304 mark the phone, code and password
        // fields; any other reason matches no case and shows nothing.
        switch (reason) {
            case 300:
                ErrorMessages.getInstance().showMessage(23, reason, activity.getWindow());
                break;
            case 301:
                activity.showErrorRes(activity.mEtPhoneno, activity.mLinearPhone, activity.mTvErrorPhoneno, 24, reason);
                break;
            case 302:
                activity.showErrorRes(activity.mEtCode, activity.mLinearCode, activity.mTvErrorCode, 24, reason);
                break;
            case 304:
                activity.showErrorRes(activity.mEtPwd, activity.mLinearPwd, activity.mTvErrorPwd, 24, reason);
                break;
        }
    }

    @Override
    protected void onSuccess(Object object) {
        Toast.makeText(activity,"修改密码成功",Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
