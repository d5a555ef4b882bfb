/*
 * Debounced click listener that forwards each accepted tap, with its view, to
 * RedEnvelopeFragment.myOnClick; RedEnvelopeOtherClickListener calls the same method.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedEnvelopeClickListener extends DebouncingOnClickListener {
    final RedEnvelopeFragment fragment;
    final RedEnvelopeFragment$$ViewBinder binder;

    RedEnvelopeClickListener(RedEnvelopeFragment$$ViewBinder binder, RedEnvelopeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.myOnClick(p);
    }
}
