/*
 * Wraps a LabelClickListener as a view click listener that calls onSecondaryClick; setValue
 * returns null for a null listener, so the bound view's click listener is cleared.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.LabelClickListener;

public class ItemMyShareGoodsBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private LabelClickListener value;
    public ItemMyShareGoodsBinding$OnClickListenerImpl1 setValue(LabelClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onSecondaryClick(view);
    }
}
