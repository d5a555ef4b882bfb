/*
 * Caches the name TextView of one zone row, and is stored as that row view's tag.
 */
package com.alnelin.townlife.ui.fragment;

import android.widget.TextView;

class ZoneViewHolder {

    TextView nameText;
}
