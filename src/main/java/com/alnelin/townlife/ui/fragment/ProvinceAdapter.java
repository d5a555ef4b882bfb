/*
 * List adapter that shows each Province's name in an item_address row. Recycled rows are reused
 * through an AddressViewHolder stored in the view's tag.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Province;
import com.alnelin.ui.adapter.ListDataAdapter;

import java.util.List;

class ProvinceAdapter extends ListDataAdapter<Province> {
    final ProvinceFragment fragment;

    public ProvinceAdapter(ProvinceFragment fragment, Context context, List<Province> data) {
        super(context, data);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder vh;
        // A row is inflated and given a holder only when no recycled view is passed in.
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_address, parent, false);
            vh = new AddressViewHolder();
            vh.nameView = (TextView) convertView.findViewById(R.id.tv_address_name);
            convertView.setTag(vh);
        }
        // The holder is read back from the tag on both paths, so fresh and recycled rows are
        // filled the same way.
        vh = (AddressViewHolder) convertView.getTag();
        vh.nameView.setText(getItem(position).getProName());
        return convertView;
    }
}
