/*
 * Adapts an ItemClickListener to View.OnClickListener by forwarding clicks to onItemClick;
 * setValue swaps the target and returns null when given none.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.ItemClickListener;

public class ItemGoodsSnatchrecordBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private ItemClickListener value;
    public ItemGoodsSnatchrecordBinding$OnClickListenerImpl setValue(ItemClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onItemClick(view); 
    }
}
