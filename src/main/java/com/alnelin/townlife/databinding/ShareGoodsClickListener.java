/*
 * Forwards each click to a ReceiptListener's shareGoods with the clicked view. setValue stores the
 * handler and returns this, or null when the handler is null.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.ReceiptListener;

public class ShareGoodsClickListener implements android.view.View.OnClickListener{
    private ReceiptListener value;
    public ShareGoodsClickListener setValue(ReceiptListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.shareGoods(arg0); 
    }
}
