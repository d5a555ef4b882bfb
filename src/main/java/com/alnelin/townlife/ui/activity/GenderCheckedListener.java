/*
 * Records the gender picked in a RadioGroup on ModifyGenderActivity.selectedGender.
 * ModifyGenderClickListener later compares that value with originalGender to decide whether to
 * send an update.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.RadioGroup;

import com.alnelin.townlife.R;

/**
 * 选择性别监听器
 *
 */
class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ModifyGenderActivity activity;

    GenderCheckedListener(ModifyGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The woman button stores 0, the man button 1 and keep-secret 2; any other checked id,
        // including -1 when the group is cleared, leaves selectedGender unchanged.
        switch (checkedId) {
            case R.id.rb_gender_woman:
                activity.selectedGender = 0;
                break;
            case R.id.rb_gender_man:
                activity.selectedGender = 1;
                break;
            case R.id.rb_gender_keep_secret:
                activity.selectedGender = 2;
                break;
        }
    }

}
