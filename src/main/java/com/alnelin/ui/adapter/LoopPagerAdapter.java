/*
 * Wraps another PagerAdapter so a ViewPager can page endlessly: it reports an effectively
 * unlimited count and maps each virtual position back to a real one with modulo. Views made by the
 * wrapped adapter are kept per virtual position until destroyed. Changes in the wrapped adapter
 * reach this one through an AdapterDataObserver.
 */
package com.alnelin.ui.adapter;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class LoopPagerAdapter extends PagerAdapter {
    PagerAdapter adapter;
    Map<Integer, View> cachedViews = new HashMap<Integer, View>();
    DataSetObserver observer = new AdapterDataObserver(this);

    public LoopPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(observer);
    }
    public int getRealPosition(int position) {
        // Example: with 3 real pages, virtual position 7 maps to 7 % 3 = 1; -1 means there is
        // nothing to show.
        return isEmpty() ? -1 : position % adapter.getCount();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public boolean isEmpty() {
        return adapter == null || adapter.getCount() == 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is found by the virtual position it was stored under in instantiateItem.
        View v = cachedViews.get(position);
        cachedViews.remove(position);
        container.removeView(v);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the ViewPager treat every page as changed, so all pages are recreated after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (isEmpty()) {
            view = null;
            container.addView(new FrameLayout(container.getContext()));
        }
        else {
            view = (View) adapter.instantiateItem(container, getRealPosition(position));
            cachedViews.put(position, view);
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
