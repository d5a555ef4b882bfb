/*
 * Forwards each click to a ListItemClickListener's onItemClick; setValue returns null for a null
 * handler, so callers can clear a view's listener.
 */
package com.alnelin.townlife.databinding;

public class ItemNoticeBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.alnelin.townlife.action.ListItemClickListener value;
    public ItemNoticeBinding$OnClickListenerImpl setValue(com.alnelin.townlife.action.ListItemClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onItemClick(view);
    }
}
