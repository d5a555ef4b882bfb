/*
 * Forwards a debounced click to ListFragment.checkAllOrCheckNone with the clicked view; the base
 * class drops clicks that arrive before the previous one is handled.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListCheckAllClickListener extends DebouncingOnClickListener {

    final ListFragment$$ViewBinder binder;
    final ListFragment fragment;

    ListCheckAllClickListener(ListFragment$$ViewBinder binder, ListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.checkAllOrCheckNone(view);
    }
}
