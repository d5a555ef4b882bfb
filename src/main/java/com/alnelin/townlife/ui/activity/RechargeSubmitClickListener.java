/*
 * Submits a recharge on click through rechargeImmediately. The butterknife debouncing base drops
 * rapid repeated clicks, so a quick double tap does not submit twice.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSubmitClickListener extends DebouncingOnClickListener {
    final RechargeActivity$$ViewBinder viewBinder;
    final RechargeActivity rechargeActivity;

    RechargeSubmitClickListener(RechargeActivity$$ViewBinder viewBinder, RechargeActivity rechargeActivity) {
        this.viewBinder = viewBinder;
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void doClick(View view) {
        rechargeActivity.rechargeImmediately();
    }

}
