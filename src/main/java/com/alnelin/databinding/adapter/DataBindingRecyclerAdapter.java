/*
 * RecyclerView adapter base that keeps its items in its own list and leaves creating and filling
 * each row's binding to subclasses. onCreateViewHolder only forwards to
 * onCreateDataBindingViewHolder. onBindViewHolder hands the holder's binding to onBinding and then
 * flushes it, so the row is drawn with the new item on this pass.
 */
package com.alnelin.databinding.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 使用DataBinding创建和绑定条目视图的RecyclerView适配器
 *
 * @param <T> 泛型
 */
public abstract class DataBindingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBindingRecyclerViewHodler> {
    private Context context;
    private List<T> data = new ArrayList<>();

    public DataBindingRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends in the collection's order and ignores a null collection. No change notification is
     * sent, so the caller has to notify the adapter itself before the rows redraw.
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
     * A position outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract DataBindingRecyclerViewHodler onCreateDataBindingViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBinding(DataBindingRecyclerViewHodler hodler, int position, ViewDataBinding binding);

    @Override
    public DataBindingRecyclerViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDataBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DataBindingRecyclerViewHodler holder, int position) {
        onBinding(holder, position, holder.getBinding());
        holder.getBinding().executePendingBindings();
    }
}
