/*
 * Declares one click callback that receives the triggering View.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface SingleClickListener {

    void onSingleClick(View view);
}
