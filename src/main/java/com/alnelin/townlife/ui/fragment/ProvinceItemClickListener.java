/*
 * On a province tap, stores the chosen Province under "province" in the fragment's arguments
 * Bundle, creating the Bundle if absent. It then replaces the fl_container content with a
 * CityFragment built from those arguments. The change goes on the back stack, so Back returns to
 * the province list.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Province;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final ProvinceAdapter adapter;
    final ProvinceCallback parent;

    ProvinceItemClickListener(ProvinceCallback parent, ProvinceAdapter adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
        if (parent.fragment.arguments == null) {
            parent.fragment.arguments = new Bundle();
        }
        Province province = adapter.getItem(position);
        parent.fragment.arguments.putSerializable("province", province);
        parent.fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, CityFragment.newInstance(parent.fragment.arguments)).addToBackStack(null).commit();
    }
}
