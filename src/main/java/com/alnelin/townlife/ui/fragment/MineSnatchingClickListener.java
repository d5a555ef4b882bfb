/*
 * Debounced click listener that forwards each accepted tap, with its view, to
 * MineFragment.snatching on the fragment given at construction.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineSnatchingClickListener extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment$$ViewBinder binder;

    MineSnatchingClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.snatching(p);
    }
}
