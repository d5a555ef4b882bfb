/*
 * Holds the number TextView of one buy-number row, filled in by BuyNumberAdapter when it inflates
 * the row.
 */
package com.alnelin.townlife.ui.activity;

import android.widget.TextView;

class BuyNumberViewHolder {
    final BuyNumberAdapter adapter;
    TextView numberView;

    BuyNumberViewHolder(BuyNumberAdapter adapter) {
        this.adapter = adapter;
    }
}
