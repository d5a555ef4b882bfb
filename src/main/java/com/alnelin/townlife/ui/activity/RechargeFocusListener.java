/*
 * Passes focus changes of a recharge view to RechargeActivity.onFocusChange unchanged, so the
 * activity decides what gaining or losing focus does.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class RechargeFocusListener implements View.OnFocusChangeListener {
    final RechargeActivity$$ViewBinder viewBinder;
    final RechargeActivity rechargeActivity;

    RechargeFocusListener(RechargeActivity$$ViewBinder viewBinder, RechargeActivity rechargeActivity) {
        this.viewBinder = viewBinder;
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        rechargeActivity.onFocusChange(view, focused);
    }

}
