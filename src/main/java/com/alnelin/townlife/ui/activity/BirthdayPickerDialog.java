/*
 * Date picker dialog for the birthday field of MyAccountActivity; the theme, listener and start
 * date pass unchanged to the DatePickerDialog constructor.
 */
package com.alnelin.townlife.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;

class BirthdayPickerDialog extends DatePickerDialog {
    final MyAccountActivity activity;

    BirthdayPickerDialog(MyAccountActivity activity, Context context, int theme, OnDateSetListener listener, int year,
            int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    // Deliberately a no-op: skips the default stop handling of the dialog.
    @Override
    protected void onStop() {
    }
}
