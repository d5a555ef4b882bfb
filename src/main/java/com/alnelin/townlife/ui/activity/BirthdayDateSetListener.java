/*
 * Receives the date picked in MyAccountActivity's birthday dialog and asks the presenter to save
 * it, together with the activity's birthday field.
 */
package com.alnelin.townlife.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MyAccountActivity activity;

    BirthdayDateSetListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        this.activity.setBirthday(this.activity.birthday);
        // DatePicker months are zero-based, so 1 is added: picking March arrives as monthOfYear 2
        // and is sent as 3.
        this.activity.presenter.updateBirthday(year, monthOfYear + 1, dayOfMonth, this.activity.birthday);
    }
}
