package com.alnelin.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.alnelin.ui.adapter.LoopPagerAdapter;

/**
 * ViewPager that pages endlessly: the adapter is wrapped in a LoopPagerAdapter and paging starts
 * in the middle of its range, so it can go either way.
 */
public class LoopViewPager extends ViewPager {

    LoopPagerAdapter loopAdapter;

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Any adapter is wrapped, so getAdapter returns the LoopPagerAdapter, not the one passed
        // in. Null clears.
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        if (loopAdapter != null) {
            // Starts at 1073741823, leaving about a billion pages each way. False skips the scroll
            // animation.
            setCurrentItem(Integer.MAX_VALUE / 2, false);
        }
    }

    /**
     * The adapter that was set, not the looping wrapper.
     */
    public PagerAdapter getRealAdapter() {
        // Callers that need the real page count use this.
        return loopAdapter == null ? null : loopAdapter.getAdapter();
    }

    /**
     * The position in the real adapter; -1 when it is empty or none is set.
     */
    public int getRealCurrentItem() {
        return loopAdapter == null ? -1 : loopAdapter.getRealPosition(getCurrentItem());
    }
}
