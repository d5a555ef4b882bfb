/*
 * Routes a click on a view to SingleClickListener.onSingleClick; setValue stores the listener and
 * returns this, or null when given null, so the click listener is cleared.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.SingleClickListener;

public class ItemWinningRecordBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private SingleClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onSingleClick(arg0); }
    public ItemWinningRecordBinding$OnClickListenerImpl setValue(SingleClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
}
