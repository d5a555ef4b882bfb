/*
 * Single item-click callback that is handed the clicked grid View.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface GridItemClickListener {
    void onItemClick(View view);
}
