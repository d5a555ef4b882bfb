/*
 * Draws one dot per page of the real adapter behind a LoopViewPager and marks the current one.
 * setViewPager hooks a page listener on the pager and a data observer on the real adapter. Page
 * changes recolour the dots and data changes rebuild them, and both end in updateSelection, which
 * compares each dot's index with the pager's real current item.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alnelin.ui.Color;

/**
 * A row of dots, one per page of a LoopViewPager's real adapter; the dot of the current page shows
 * the selected drawable.
 */
public class LoopCircleIndicator extends LinearLayout {

    int selectedDrawableRes = Color.white_radius;

    int unselectedDrawableRes = Color.grey_radius;

    LoopViewPager viewPager;

    PagerAdapter realAdapter;

    final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection();
        }
    };

    final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            createDots();
        }
    };

    public LoopCircleIndicator(Context context) {
        super(context);
        init();
    }

    public LoopCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(LoopViewPager pager) {
        // Listeners on a previous pager and adapter are removed first, so an old pager cannot keep
        // recolouring these dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (realAdapter != null) {
            realAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewPager = pager;
        // The pager must not be null; a pager without an adapter gives a null real adapter and so
        // no dots.
        realAdapter = pager.getRealAdapter();
        pager.addOnPageChangeListener(pageListener);
        if (realAdapter != null) {
            realAdapter.registerDataSetObserver(dataObserver);
        }
        createDots();
    }

    void createDots() {
        removeAllViews();
        int count = realAdapter == null ? 0 : realAdapter.getCount();
        // Dots are 6dp squares with half a dot of margin on each side, e.g. density 2.0 gives 12px
        // dots 24px apart; the cast drops fractions.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        updateSelection();
    }

    void updateSelection() {
        // With no pager or an empty adapter, current is -1 and no dot is selected.
        int current = viewPager == null ? -1 : viewPager.getRealCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == current ? selectedDrawableRes : unselectedDrawableRes);
        }
    }
}
