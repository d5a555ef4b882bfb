/*
 * Touch listener that closes the winning dialog on any touch, dismissing even after state was
 * saved, and returns false so the touch is not consumed.
 */
package com.alnelin.townlife.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {
    final WinningDialogFragment fragment;

    DismissOnTouchListener(WinningDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.dismissAllowingStateLoss();
        return false;
    }
}
