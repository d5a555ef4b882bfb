/*
 * Handles a click by popping the top entry off the host activity's support fragment back stack.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

    final ZoneFragment fragment;

    BackClickListener2(ZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
