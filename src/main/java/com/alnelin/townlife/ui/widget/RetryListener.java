/*
 * Callback interface with a single onRetry method for a retry action.
 */
package com.alnelin.townlife.ui.widget;

public interface RetryListener {
    void onRetry();
}
