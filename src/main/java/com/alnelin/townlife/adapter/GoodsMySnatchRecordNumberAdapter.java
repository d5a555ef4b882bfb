/*
 * Number grid adapter that reuses recycled cells and fills each cell's number_view with
 * getItem(position), which can yield one "..." cell after the real numbers.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.ui.adapter.ListDataAdapter;

/**
 * 我的夺宝号码表格。买的次数多于已有的号码时，最后一格显示省略号
 */
public class GoodsMySnatchRecordNumberAdapter extends ListDataAdapter<String> {

    private Integer myBuyTimes = 0;

    public GoodsMySnatchRecordNumberAdapter(Context context) {
        super(context);
    }

    public void setMyBuyTimes(Integer myBuyTimes) {
        this.myBuyTimes = myBuyTimes;
    }

    /**
     * A null count means no extra cell.
     */
    private boolean hasMore() {
        return myBuyTimes != null && myBuyTimes > getData().size();
    }

    @Override
    public int getCount() {
        // Example: with 5 numbers in getData() and myBuyTimes 8, hasMore is true and the count is
        // one past super.getCount(); with myBuyTimes 5 or null it adds nothing.
        return hasMore() ? super.getCount() + 1 : super.getCount();
    }

    @Override
    public String getItem(int position) {
        // Positions past the data, such as the extra cell, read "...".
        return position < getData().size() ? super.getItem(position) : "...";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_snatch_record_detail_number, parent, false);
        }
        // With no holder, the text view is looked up again on every call.
        TextView numberView = (TextView) convertView.findViewById(R.id.number_view);
        numberView.setText(getItem(position));
        return convertView;
    }
}
