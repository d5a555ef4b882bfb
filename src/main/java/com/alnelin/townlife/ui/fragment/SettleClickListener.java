/*
 * Debounced click handler that passes the clicked view to the fragment's settle method, so
 * settling runs once per tap even when the button is hit in quick succession.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettleClickListener extends DebouncingOnClickListener {
    final ListFragment$$ViewBinder viewBinder;
    final ListFragment fragment;

    SettleClickListener(ListFragment$$ViewBinder viewBinder, ListFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.settle(view);
    }
}
