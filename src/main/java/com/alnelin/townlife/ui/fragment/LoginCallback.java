/*
 * Routes a failed login to the right place. Code 303 marks the password field, 300 shows a general
 * message on the fragment's view, and any other code marks the user-name field. A successful
 * result is ignored here.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class LoginCallback extends SessionCallback {
    final LoginFragment fragment;

    LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Success needs no handling in this callback.
     */
    @Override
    protected void onSuccess(Object o) {
    }

    @Override
    protected void onFailure(int code) {
        switch (code){
            case 303:
                fragment.showFieldErrorCode(fragment.mEtPwd, fragment.mLinearPwd, fragment.mTvErrorPwd, code);
                break;
            case 300:
                ErrorMessages errorMessages = ErrorMessages.getInstance();
                errorMessages.showMessage(23, code, fragment.getView());
                break;
            default:
                fragment.showFieldErrorCode(fragment.mEtUserName, fragment.mLinearUserName, fragment.mTvErrorUserName, code);
                break;
        }
    }
}
