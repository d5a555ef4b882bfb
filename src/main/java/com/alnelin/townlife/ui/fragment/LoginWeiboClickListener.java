/*
 * Forwards a click to LoginFragment.myOnClick with the clicked view, after
 * DebouncingOnClickListener has dropped any rapid repeat clicks.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginWeiboClickListener extends DebouncingOnClickListener {
    final LoginFragment$$ViewBinder binder;

    final LoginFragment fragment;

    LoginWeiboClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.myOnClick(view);
    }
}
