/*
 * Adapter base backed by a List, with add, insert, remove and clear on that list. None of these
 * notify the view, so callers must call notifyDataSetChanged afterwards.
 */
package com.alnelin.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 封装List数据的适配器
 *
 * @param <T> 泛型
 */
public abstract class ListDataAdapter<T> extends BaseAdapter {
    private Context context;
    protected List<T> data;

    public ListDataAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    public ListDataAdapter(Context context, List<T> data) {
        this.context = context;
        // The given list is kept by reference, so changes made through the adapter or by the
        // caller are shared.
        this.data = data;
    }

    public void addItem(T t) {
        data.add(t);
    }

    public void addItem(T t, int position) {
        data.add(position, t);
    }

    /**
     * A null collection is ignored.
     */
    public void addItems(Collection<T> collection) {
        if (collection != null) {
            data.addAll(collection);
        }
    }

    public void addItems(Collection<T> collection, int index) {
        if (collection != null) {
            data.addAll(index, collection);
        }
    }

    public void clear() {
        data.clear();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    public void removeItem(int itemIndex) {
        data.remove(itemIndex);
    }

    /**
     * Removes only the first element equal to item.
     */
    public void removeItem(T item) {
        data.remove(item);
    }

    public void removeItems(Collection<T> items) {
        data.removeAll(items);
    }
}
