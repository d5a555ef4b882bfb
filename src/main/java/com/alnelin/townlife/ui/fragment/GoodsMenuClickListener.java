/*
 * Sends debounced clicks to GoodsFragment.onNavItemClick, passing the clicked view; the base class
 * drops repeat clicks that arrive before the first is handled.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsMenuClickListener extends DebouncingOnClickListener {

    final GoodsFragment$$ViewBinder binder;
    final GoodsFragment fragment;

    GoodsMenuClickListener(GoodsFragment$$ViewBinder binder, GoodsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onNavItemClick(view);
    }
}
