/*
 * Callbacks SnatchRecordAdapter implements, each reading its data from the clicked view's tag.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface SnatchRecordListener {

    void onItemClick(View view);

    void onWinnerClick(View view);

    void onCheckMyNumberClick(View view);

    void onAddend(View view);
}
