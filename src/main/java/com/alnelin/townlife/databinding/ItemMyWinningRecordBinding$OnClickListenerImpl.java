/*
 * Wraps a SingleClickListener as a view click listener that calls onSingleClick; setValue returns
 * null for a null listener, so the bound view's click listener is cleared.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.SingleClickListener;

public class ItemMyWinningRecordBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private SingleClickListener value;
    public ItemMyWinningRecordBinding$OnClickListenerImpl setValue(SingleClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onSingleClick(view);
    }
}
