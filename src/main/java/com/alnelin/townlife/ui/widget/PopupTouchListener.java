/*
 * Touch listener that closes the popup when a finger lifts above the top of its ppw_layout view.
 */
package com.alnelin.townlife.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.alnelin.townlife.R;

class PopupTouchListener implements View.OnTouchListener {

    final DimmingPopupWindow popup;

    PopupTouchListener(DimmingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 重写onTouch实现对点击屏幕外关闭窗口支持
        int height = popup.getContentView().findViewById(R.id.ppw_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                popup.dismiss();
            }
        }
        return true;
    }
}
