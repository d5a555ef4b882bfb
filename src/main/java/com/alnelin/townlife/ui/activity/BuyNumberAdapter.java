/*
 * Supplies one row per buy-number string for the snatch record detail list, inflating rows with
 * the activity's layout inflater and caching each row's TextView in a BuyNumberViewHolder kept as
 * the row's tag.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.ui.adapter.ListDataAdapter;

public class BuyNumberAdapter extends ListDataAdapter<String> {
    final GoodTimesSnatchRecordDetailActivity activity;

    public BuyNumberAdapter(GoodTimesSnatchRecordDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BuyNumberViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated with
        // attachToRoot false, letting the list attach it, and the holder is stored as its tag for
        // reuse.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_snatch_record_detail_number, parent, false);
            holder = new BuyNumberViewHolder(this);
            holder.numberView = (TextView) convertView.findViewById(R.id.number_view);
            convertView.setTag(holder);
        } else {
            holder = (BuyNumberViewHolder) convertView.getTag();
        }
        String number = getItem(position);
        holder.numberView.setText(number);
        return convertView;
    }
}
