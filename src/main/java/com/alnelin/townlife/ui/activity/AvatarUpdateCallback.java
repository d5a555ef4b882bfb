/*
 * Handles the server reply to an avatar upload for MyAccountActivity. On success it shows a
 * confirmation message and asks the presenter to refresh the UI, and AvatarUpdateResultCallback
 * takes the refresh outcome. Failure goes to the base SessionCallback handling.
 */
package com.alnelin.townlife.ui.activity;

import android.graphics.Bitmap;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class AvatarUpdateCallback extends SessionCallback {
    final MyAccountActivity activity;
    final Bitmap avatar;
    final Bitmap thumbnail;

    AvatarUpdateCallback(MyAccountActivity activity, Bitmap avatar, Bitmap thumbnail) {
        this.activity = activity;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
    }

    @Override
    protected void onFailure(int code) {
        super.onFailure(code);
    }

    @Override
    protected void onSuccess(Object data) {
        ErrorMessages.getInstance().showMessage(this.activity.getString(R.string.modify_avatar_success),
                this.activity.getWindow());
        this.activity.presenter.updateUi(new AvatarUpdateResultCallback(this));
    }

    @Override
    protected void onComplete(int code, Object data) {
        super.onComplete(code, data);
        // Recycling runs after super.onComplete returns and does not depend on the code, so both
        // bitmaps are released whatever the request ended with.
        this.activity.recycleBitmap(this.avatar);
        this.activity.recycleBitmap(this.thumbnail);
    }
}
