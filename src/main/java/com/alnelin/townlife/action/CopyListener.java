/*
 * Callback interface with one method that receives the triggering View.
 */
package com.alnelin.townlife.action;

import android.view.View;

/**
 * 复制事件
 */
public interface CopyListener {

    void copy(View view);
}
