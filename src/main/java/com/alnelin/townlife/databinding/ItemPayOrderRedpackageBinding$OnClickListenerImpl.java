/*
 * Click listener that passes each click to the held PayActionListener's onRedPackageClick;
 * setValue stores the listener and returns itself, or null for a null listener.
 */
package com.alnelin.townlife.databinding;

import android.view.View;

import com.alnelin.townlife.action.PayActionListener;

public class ItemPayOrderRedpackageBinding$OnClickListenerImpl implements View.OnClickListener {
    private PayActionListener value;

    @Override
    public void onClick(View view) {
        this.value.onRedPackageClick(view);
    }

    public ItemPayOrderRedpackageBinding$OnClickListenerImpl setValue(PayActionListener value) {
        this.value = value;
        return value == null ? null : this;
    }
}
