/*
 * Receives the current user for the personal center. On success the user goes into the activity's
 * data binding; on failure the code is shown through ErrorMessages with the fixed argument 25.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.User;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class PersonalCenterUserCallback extends SessionCallback<User> {
    final PersonalCenterActivity personalCenterActivity;

    PersonalCenterUserCallback(PersonalCenterActivity personalCenterActivity) {
        this.personalCenterActivity = personalCenterActivity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(
                25,
                code,
                personalCenterActivity.getWindow());
    }

    @Override
    protected void onSuccess(User user) {
        personalCenterActivity.binding.setUser(user);
    }

}
