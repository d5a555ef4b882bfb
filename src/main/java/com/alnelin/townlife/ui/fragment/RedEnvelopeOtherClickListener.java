/*
 * Debounced click listener that forwards each accepted tap, with its view, to
 * RedEnvelopeFragment.myOnClick, the same method RedEnvelopeClickListener calls.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedEnvelopeOtherClickListener extends DebouncingOnClickListener {
    final RedEnvelopeFragment fragment;
    final RedEnvelopeFragment$$ViewBinder binder;

    RedEnvelopeOtherClickListener(RedEnvelopeFragment$$ViewBinder binder, RedEnvelopeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.myOnClick(p);
    }
}
