/*
 * Single item-click callback whose argument is the clicked View.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view);
}
