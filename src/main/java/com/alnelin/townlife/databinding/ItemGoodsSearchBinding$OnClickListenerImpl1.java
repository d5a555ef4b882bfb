/*
 * Adapts an AddToListListener to a View.OnClickListener, forwarding each click to
 * onAddToListClick; setValue swaps the target and returns null when given none.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.AddToListListener;

public class ItemGoodsSearchBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private AddToListListener value;
    public ItemGoodsSearchBinding$OnClickListenerImpl1 setValue(AddToListListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onAddToListClick(view); 
    }
}
