/*
 * Shows the bought numbers of a snatch record as a list of text rows, reusing recycled rows
 * through a tagged view holder.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.ui.adapter.ListDataAdapter;

public class SnatchRecordNumberAdapter extends ListDataAdapter<String> {

    final SnatchRecordDetailActivity activity;

    public SnatchRecordNumberAdapter(SnatchRecordDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and tagged. A recycled convertView already carries its
        // holder, so the tag cast below works in both cases.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_snatch_record_detail_number, parent, false);
            NumberViewHolder holder = new NumberViewHolder(this);
            holder.numberView = (TextView) convertView.findViewById(R.id.number_view);
            convertView.setTag(holder);
        }
        NumberViewHolder holder = (NumberViewHolder) convertView.getTag();
        holder.numberView.setText(getItem(position));
        return convertView;
    }
}
