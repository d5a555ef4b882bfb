/*
 * Pager adapter whose pages mirror a list held in memory. The page count is the list size, and a
 * subclass builds each page's view. That view is also the key the pager keeps for the page, which
 * is how adding, removing and matching pages line up.
 */
package com.alnelin.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 封装List数据的Pager适配器，每一项数据对应一页
 *
 * @param <T> 泛型
 */
public abstract class TabPagerAdapter<T> extends PagerAdapter {
    private Context context;
    private List<T> data = new ArrayList<>();

    public TabPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null collection is ignored, and items are appended in the collection's iteration order.
     */
    public void addItems(Collection<T> collection) {
        if (collection != null) {
            data.addAll(collection);
        }
    }

    public void clear() {
        data.clear();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the adapter's own list, so changes made through it change the pages.
     */
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * 创建第position页的视图，不需要添加到container
     */
    public abstract View instantiateView(ViewGroup container, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = instantiateView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
