/*
 * Single open callback, invoked with the View that triggered it.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface OpenListener {
    void open(View view);
}
