/*
 * Forwards each click to a ReceiptListener's confirmReceipt with the clicked view. setValue stores
 * the handler and returns this, or null when the handler is null.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.ReceiptListener;

public class ConfirmReceiptClickListener implements android.view.View.OnClickListener{
    private ReceiptListener value;
    public ConfirmReceiptClickListener setValue(ReceiptListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.confirmReceipt(arg0); 
    }
}
