/*
 * Caches the number TextView of one recycled list row, so getView can skip findViewById.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.TextView;

class NumberViewHolder {
    final SnatchRecordNumberAdapter adapter;
    TextView numberView;

    NumberViewHolder(SnatchRecordNumberAdapter adapter) {
        this.adapter = adapter;
    }
}
