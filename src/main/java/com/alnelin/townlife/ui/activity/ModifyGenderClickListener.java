/*
 * Saves the gender chosen in ModifyGenderActivity only when it differs from originalGender;
 * otherwise it tells the user that nothing changed.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;

/**
 * 修改性别点击监听器
 *
 */
class ModifyGenderClickListener implements View.OnClickListener {

    final ModifyGenderActivity activity;

    ModifyGenderClickListener(ModifyGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 判断性别是否改变
        if (activity.originalGender != activity.selectedGender) {
            // The loading dialog gets the same activity.updateCallback as the update request and
            // is shown before the request starts.
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            loadingDialogFragment.setCallback(activity.updateCallback);
            loadingDialogFragment.show(activity.getSupportFragmentManager(), null);
            // selectedGender holds 0, 1 or 2, as set by GenderCheckedListener.
            activity.userService.update(activity.selectedGender, activity.updateCallback);
        } else {
            // 提示性别未改变
            Snackbar.make(v, activity.getString(R.string.modify_gender_not_change), Snackbar.LENGTH_SHORT).show();
        }

    }

}
