/*
 * Debounced click listener that passes each accepted tap's view to
 * MineFragment.go2MyAccountActivity; MineMyAccountClickListener calls the same method.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineAccountClickListener extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment$$ViewBinder binder;

    MineAccountClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.go2MyAccountActivity(p);
    }
}
