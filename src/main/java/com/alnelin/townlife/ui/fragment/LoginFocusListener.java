/*
 * Focus listener holding the login view binder and fragment; it hands every focus change straight
 * to the fragment's onFocusChange.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

class LoginFocusListener implements View.OnFocusChangeListener {
    final LoginFragment$$ViewBinder binder;

    final LoginFragment fragment;

    LoginFocusListener(LoginFragment$$ViewBinder binder, LoginFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onFocusChange(v, hasFocus);
    }
}
