/*
 * Popup window that dims its host activity while shown. Each of the four show overrides calls the
 * platform method and then sets the activity window's alpha to 0.5, and dismiss sets it back to 1.
 * The constructor fixes a full-width, content-height, focusable and outside-touchable window with
 * the AnimFromBottom style. It also installs the touch and key listeners, which both call dismiss.
 */
package com.alnelin.townlife.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alnelin.townlife.R;

public class DimmingPopupWindow extends PopupWindow {

    /**
     * Host activity whose window alpha is changed. It must have a window whenever the popup is
     * shown or dismissed.
     */
    private Activity activity = null;

    public DimmingPopupWindow(Activity activity, View contentView) {
        super(activity);
        // The input method mode and the adjust-resize soft input mode let a keyboard work with
        // fields inside the popup, which is resized instead of covered.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.activity = activity;
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.AnimFromBottom);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        getContentView().setOnTouchListener(new PopupTouchListener(this));
        getContentView().setOnKeyListener(new PopupKeyListener(this));
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The attributes are read, changed and written back, because editing the alpha field has
        // no effect until setAttributes is called.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void dismiss() {
        // Alpha is restored after the platform dismiss. This also covers dismissals from the back
        // key and from the outside-touch listener, since both call this override.
        super.dismiss();
        setWindowAlpha(1f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        setWindowAlpha(0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(0.5f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(0.5f);
    }
}
