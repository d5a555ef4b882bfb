/*
 * Handles a tap on one recharge amount check box. The activity updates the boxes, the tapped box
 * takes focus even in touch mode, and its text becomes the selected amount.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;
import android.widget.CheckBox;

class RechargeCheckBoxClickListener implements View.OnClickListener {
    final RechargeActivity rechargeActivity;

    RechargeCheckBoxClickListener(RechargeActivity rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        RechargeActivity.updateCheckBox(rechargeActivity, checkBox);
        checkBox.setFocusable(true);
        checkBox.requestFocus();
        checkBox.requestFocusFromTouch();
        rechargeActivity.selectedAmountText = checkBox.getText().toString();
    }

}
