/*
 * Saves the nickname typed in ModifyNicknameActivity. Unchanged text, and text that fails the
 * PhoneValidator check, each show a message; anything else starts userService.update with
 * activity.nicknameTask while a loading dialog is shown.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.util.PhoneValidator;

/**
 * 保存按键点击监听器
 *
 */
class NicknameSaveClickListener implements View.OnClickListener {

    final ModifyNicknameActivity activity;

    NicknameSaveClickListener(ModifyNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The comparison is exact, so text that differs only in spaces or letter case counts as
        // changed.
        String nickname = activity.mEtNickname.getText().toString();
        //判断昵称是否修改
        if (nickname.equals(activity.originalNickname)) {
            ErrorMessages.getInstance().showMessage(activity.getString(R.string.modify_nickname_not_change), v);
        } else if (PhoneValidator.isValid(nickname)) {
            // The dialog gets the same nicknameTask as the request and is shown before the update
            // starts.
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            loadingDialogFragment.setCallback(activity.nicknameTask);
            loadingDialogFragment.show(activity.getSupportFragmentManager(), null);
            activity.userService.update(nickname, activity.nicknameTask);
        } else {
            //昵称格式不符合
            ErrorMessages.getInstance().showMessage(activity.getString(R.string.modify_nickname_not_match), activity.getWindow());
        }
    }

}
