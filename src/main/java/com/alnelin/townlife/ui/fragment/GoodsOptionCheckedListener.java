/*
 * Forwards every check or uncheck of the compound button, with the button and its new state, to
 * GoodsFragment.onGoodsCategoryChagne; changes are neither debounced nor filtered.
 */
package com.alnelin.townlife.ui.fragment;

import android.widget.CompoundButton;

class GoodsOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final GoodsFragment$$ViewBinder binder;
    final GoodsFragment fragment;

    GoodsOptionCheckedListener(GoodsFragment$$ViewBinder binder, GoodsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.onGoodsCategoryChagne(buttonView, isChecked);
    }
}
