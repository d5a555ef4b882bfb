/*
 * On a city tap, stores the chosen City under "city" in the host's fragment arguments Bundle. It
 * then swaps in a ZoneFragment built from that Bundle, adding a back stack entry so going back
 * returns to this list.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alnelin.townlife.R;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final CityAdapter adapter;
    final CityCallback host;

    CityItemClickListener(CityCallback host, CityAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The Bundle is created on the first tap only, and later taps overwrite "city" in it.
        if (this.host.fragment.arguments == null) {
            this.host.fragment.arguments = new Bundle();
        }
        this.host.fragment.arguments.putSerializable("city", adapter.getItem(position));
        this.host.fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, ZoneFragment.newInstance(this.host.fragment.arguments))
                .addToBackStack(null)
                .commit();
    }
}
