/*
 * Routes a click on a view to AddressListener.onEditAddress; setValue stores the listener and
 * returns this, or null when given null, so the click listener is cleared.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.AddressListener;

public class ItemWinningReceiveAddressBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private AddressListener value;
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onEditAddress(arg0); }
    public ItemWinningReceiveAddressBinding$OnClickListenerImpl1 setValue(AddressListener value) {
        this.value = value;
        return value == null ? null : this;
    }
}
