/*
 * Handles the server reply to a birthday change, typed to the returned LoginUser. Failure and
 * success each show their own message in the activity window. Success also asks the presenter to
 * refresh the UI, and BirthdayUpdateResultCallback receives the outcome. The returned LoginUser is
 * not read here.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class BirthdayUpdateCallback extends SessionCallback<LoginUser> {

    final MyAccountActivity activity;

    BirthdayUpdateCallback(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(activity.getString(R.string.modify_birthday_failed), activity.getWindow());
    }

    @Override
    protected void onSuccess(LoginUser loginUser) {
        ErrorMessages.getInstance().showMessage(activity.getString(R.string.modify_birthday_success), activity.getWindow());
        activity.presenter.updateUi(new BirthdayUpdateResultCallback(this));
    }
}
