/*
 * Key listener on the popup's content view that dismisses the popup on the back key and consumes
 * it, letting every other key pass on.
 */
package com.alnelin.townlife.ui.widget;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {

    final DimmingPopupWindow popup;

    PopupKeyListener(DimmingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean triggered = false;
        // Only the key code is checked, not the action, so both the down and the up event of the
        // back key reach dismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.dismiss();
            triggered = true;
        }
        return triggered;
    }
}
