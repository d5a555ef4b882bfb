/*
 * Focus listener made by the login view binder that passes each focus change, with the view and
 * its new state, to LoginFragment.onFocusChange.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

class LoginFocusChangeListener implements View.OnFocusChangeListener {
    final LoginFragment$$ViewBinder binder;

    final LoginFragment fragment;

    LoginFocusChangeListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onFocusChange(v, hasFocus);
    }
}
