/*
 * Declares three callbacks, each handed the View that triggered it.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface SnatchActionListener {

    void onWatchSnatchRecordClick(View view);

    void onRefreshClick(View view);

    void onContinueSnatchClick(View view);
}
