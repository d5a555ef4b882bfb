/*
 * Two callbacks, primary and secondary, each receiving the triggering View.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface DualClickListener {

    void onPrimaryClick(View view);

    void onSecondaryClick(View view);
}
