/*
 * Caches the name TextView of one city row, and is stored as that row view's tag.
 */
package com.alnelin.townlife.ui.fragment;

import android.widget.TextView;

class CityViewHolder {

    TextView nameText;
}
