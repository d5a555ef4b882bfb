/*
 * Forwards a click to the held SnatchRecordListener's onCheckMyNumberClick. setValue stores the
 * listener and returns this, or null when given null.
 */
package com.alnelin.townlife.databinding;

import android.view.View;

import com.alnelin.townlife.action.SnatchRecordListener;

public class ItemSnatchRecordBinding$OnClickListenerImpl1 implements View.OnClickListener{
    private SnatchRecordListener value;
    @Override
    public void onClick(View view) {
        value.onCheckMyNumberClick(view); 
    }
    public ItemSnatchRecordBinding$OnClickListenerImpl1 setValue(SnatchRecordListener value) {
        this.value = value;
        return value == null ? null : this;
    }
}
