/*
 * Handles the nickname update result for ModifyNicknameActivity. A failure shows an ErrorMessages
 * message for the reason, and success records the saved nickname and refreshes user data through
 * NicknameUpdateCallback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

/**
 * 更新回调
 *
 */
class ModifyNicknameCallback extends SessionCallback {

    final ModifyNicknameActivity activity;

    ModifyNicknameCallback(ModifyNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int reason) {
        //更新昵称失败
        ErrorMessages.getInstance().showMessage(31, reason, activity.getWindow());
    }

    /**
     * Copying the field text into originalNickname makes NicknameSaveClickListener treat the same
     * text as unchanged afterwards.
     */
    @Override
    protected void onSuccess(Object result) {
        //更新昵称成功
        activity.originalNickname = activity.mEtNickname.getText().toString();
        activity.userService.update(new NicknameUpdateCallback(this));
    }
}
