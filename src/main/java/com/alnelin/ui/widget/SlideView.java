/*
 * Shows a looping pager of slides with a circle indicator, plus a timer for automatic scrolling.
 * Auto-scroll works by posting an AutoScrollTask to the handler after interval milliseconds.
 * Touches pause it, and lifting the finger schedules it again. init, the touch handling and
 * setAdapter all share the handler, the indicator and the pager.
 */
package com.alnelin.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alnelin.ui.Color;
import com.alnelin.ui.IdResources;
import com.alnelin.ui.Layout;
import com.alnelin.ui.Styleable;

public class SlideView extends FrameLayout {
    LoopViewPager viewPager;
    LoopCircleIndicator indicator;
    PagerAdapter adapter;

    boolean autoScroll = false;

    /**
     * Delay in milliseconds between auto-scroll steps, 5000 ms by default.
     */
    int interval = 5000;

    /**
     * Created with the field initializers, before any constructor body runs, so init can already
     * use it.
     */
    Handler handler = new Handler(new SlideMessageCallback(this));

    public SlideView(Context context) {
        super(context);
        init(null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public SlideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    final void scheduleAutoScroll() {
        handler.postDelayed(new AutoScrollTask(this), interval);
    }

    void init(AttributeSet attrs) {
        inflate(getContext(), Layout.widget_slideview, this);

        viewPager = (LoopViewPager) findViewById(IdResources.viewpager);
        indicator = (LoopCircleIndicator) findViewById(IdResources.indicator);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.CircleIndicator);
            // The selected dot falls back to the white_radius resource, while the unselected one
            // keeps the indicator's own current value.
            indicator.selectedDrawableRes = a.getResourceId(Styleable.CircleIndicator_ci_drawable, Color.white_radius);
            indicator.unselectedDrawableRes = a.getResourceId(Styleable.CircleIndicator_ci_drawable_unselected, indicator.unselectedDrawableRes);
            a.recycle();
        }


        // Auto-scroll is on by default, so the first step is scheduled during construction.
        setAutoScroll(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pauses auto-scroll while a finger is down. Up or cancel schedules it again when
                // auto-scroll is on.
                handler.removeMessages(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (autoScroll) {
                    scheduleAutoScroll();
                }
                break;
        }
        // The event is still passed on, so the pager receives the drag that paused the timer.
        return super.dispatchTouchEvent(ev);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;

        viewPager.setAdapter(this.adapter);
        indicator.setViewPager(viewPager);
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;

        // Clearing pending what-0 messages first keeps repeated calls from stacking several
        // scheduled steps; turning auto-scroll off just leaves them cleared.
        handler.removeMessages(0);
        if (this.autoScroll) {
            scheduleAutoScroll();
        }
    }

}
