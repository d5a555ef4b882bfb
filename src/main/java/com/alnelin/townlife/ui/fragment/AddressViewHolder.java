/*
 * Caches an address row's name TextView so reused rows skip the view lookup.
 */
package com.alnelin.townlife.ui.fragment;

import android.widget.TextView;

class AddressViewHolder {
    TextView nameView;
}
