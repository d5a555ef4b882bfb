/*
 * Routes a click on a view to AddressListener.onItemClick; setValue stores the listener and
 * returns this, or null when given null, so the click listener is cleared.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.AddressListener;

public class ItemWinningReceiveAddressBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private AddressListener value;
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onItemClick(arg0); }
    public ItemWinningReceiveAddressBinding$OnClickListenerImpl setValue(AddressListener value) {
        this.value = value;
        return value == null ? null : this;
    }
}
