/*
 * Click listener that pops the top entry off the activity's support fragment back stack, leaving
 * the CityFragment screen.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CityFragment fragment;

    BackClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
