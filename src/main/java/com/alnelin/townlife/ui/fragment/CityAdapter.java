/*
 * Supplies list rows that show each City's name in the item_address layout, keeping a
 * CityViewHolder in each row's tag so recycled rows skip the view lookup.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.City;
import com.alnelin.ui.adapter.ListDataAdapter;

import java.util.List;

class CityAdapter extends ListDataAdapter<City> {

    final CityFragment fragment;

    public CityAdapter(CityFragment fragment, Context context, List<City> backingList) {
        super(context, backingList);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // TextView is found once and cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_address, parent, false);
            CityViewHolder holder = new CityViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_address_name);
            convertView.setTag(holder);
        }

        CityViewHolder holder = (CityViewHolder) convertView.getTag();
        holder.nameText.setText(this.getItem(position).getCityName());
        return convertView;
    }
}
