/*
 * Click listener that forwards each tap, with its view, to LoginFragment.myOnClick;
 * DebouncingOnClickListener drops rapid repeat taps first.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    final LoginFragment$$ViewBinder binder;

    LoginClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.myOnClick(p);
    }
}
