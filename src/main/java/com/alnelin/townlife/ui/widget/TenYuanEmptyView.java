/*
 * Placeholder for an empty ten-yuan goods list. Every constructor inflates its layout into the
 * frame and turns off focus, and the click and touch methods leave behaviour as FrameLayout's.
 */
package com.alnelin.townlife.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alnelin.townlife.R;

public class TenYuanEmptyView extends FrameLayout implements View.OnClickListener {

    public TenYuanEmptyView(Context context) {
        super(context);
        init(null);
    }

    public TenYuanEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TenYuanEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The layout becomes this frame's child. Focus is turned off afterwards so the placeholder
     * does not take focus from surrounding views.
     */
    void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_ten_yuan_empty_view, this);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
