/*
 * Supplies list rows that show each Zone's name, reusing the item_address layout, with a
 * ZoneViewHolder cached in each row's tag so recycled rows skip findViewById.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Zone;
import com.alnelin.ui.adapter.ListDataAdapter;

import java.util.List;

class ZoneAdapter extends ListDataAdapter<Zone> {

    final ZoneFragment fragment;

    public ZoneAdapter(ZoneFragment fragment, Context context, List<Zone> backingList) {
        super(context, backingList);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no recycled row to reuse, a fresh row is inflated and its name TextView is looked
        // up once and stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_address, parent, false);
            ZoneViewHolder holder = new ZoneViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_address_name);
            convertView.setTag(holder);
        }

        ZoneViewHolder holder = (ZoneViewHolder) convertView.getTag();
        holder.nameText.setText(this.getItem(position).getZoneName());
        return convertView;
    }
}
