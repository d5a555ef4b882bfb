/*
 * Debounced click listener that sends each accepted tap's view to
 * MineFragment.go2MyAccountActivity, the same target MineAccountClickListener uses.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineMyAccountClickListener extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment$$ViewBinder binder;

    MineMyAccountClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.go2MyAccountActivity(p);
    }
}
