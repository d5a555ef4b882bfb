/*
 * Debounced click listener that forwards each accepted tap, with its view, to MineFragment.credits
 * on the fragment given at construction.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCreditsClickListener extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment$$ViewBinder binder;

    MineCreditsClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.credits(p);
    }
}
