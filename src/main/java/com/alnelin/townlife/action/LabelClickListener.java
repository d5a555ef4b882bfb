/*
 * Formats an Integer into label text and handles two view callbacks.
 */
package com.alnelin.townlife.action;

import android.view.View;

/**
 * 标签点击监听器
 */
public interface LabelClickListener {

    String formatLabel(Integer value);

    void onPrimaryClick(View view);

    void onSecondaryClick(View view);
}
