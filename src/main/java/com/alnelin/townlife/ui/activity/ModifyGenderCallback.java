/*
 * Reports the gender update result for ModifyGenderActivity. On success it shows a Snackbar and
 * starts a second userService.update, whose UpdateUiCallback posts SyncEvent and closes the screen
 * after 500 ms.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

/**
 * 修改性别回调
 */
class ModifyGenderCallback extends SessionCallback {

    final ModifyGenderActivity activity;

    ModifyGenderCallback(ModifyGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int reason) {
        // A failure shows one fixed message, and the reason code is not used.
        ErrorMessages.getInstance().showMessage(activity.getString(R.string.modify_gender_failed), activity.getWindow());
    }

    @Override
    protected void onSuccess(Object result) {
        // 提示修改成功
        Snackbar.make(activity.getWindow().getDecorView(), activity.getString(R.string.modify_gender_success), Snackbar.LENGTH_SHORT).show();
        // 更新用户本地数据
        activity.userService.update(new UpdateUiCallback(this));
    }
}
