/*
 * Adapts an AddToListListener to a View.OnClickListener, forwarding each click to onItemClick.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.AddToListListener;

public class ItemGoodsSearchBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private AddToListListener value;
    public ItemGoodsSearchBinding$OnClickListenerImpl setValue(AddToListListener value) {
        this.value = value;
        // Returns null when given no handler, so the caller ends up with a null listener instead
        // of a wrapper with nothing to call.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onItemClick(view); 
    }
}
