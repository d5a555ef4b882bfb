package com.alnelin.databinding.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.databinding.ViewIds;
import com.alnelin.ui.adapter.ListDataAdapter;

import java.util.List;

/**
 * 使用DataBinding创建和绑定条目视图的列表适配器
 *
 * <p>
 * 1.onCreateViewHolder：创建条目的Binding并包装为ViewHolder
 * 2.onBind：把position对应的数据绑定到Binding
 * </p>
 *
 * @param <T> 泛型
 */
public abstract class DataBindingListAdapter<T> extends ListDataAdapter<T> {

    public DataBindingListAdapter(Context context) {
        super(context);
    }

    public DataBindingListAdapter(Context context, List<T> data) {
        super(context, data);
    }

    /**
     * Called only when the list offers no view to recycle; the holder is then stored on the new
     * row.
     */
    public abstract ViewHolder onCreateViewHolder(int viewType, ViewGroup parent);

    /**
     * Puts the item at position onto the binding. getView executes pending bindings right after
     * this returns.
     */
    public abstract void onBind(ViewHolder holder, int position, ViewDataBinding binding);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(getItemViewType(position), parent);
            convertView = holder.getView();
            // The holder goes under its own key, because the bindings use the plain tag for data.
            convertView.setTag(ViewIds.dataBindingViewHolder, holder);
        } else {
            // A recycled row carries the holder stored when it was created, so this cast holds
            // only for views made by this adapter.
            holder = (ViewHolder) convertView.getTag(ViewIds.dataBindingViewHolder);
        }
        onBind(holder, position, holder.getBinding());
        // Bound at once, so the list measures the row with this item and not the recycled one.
        holder.getBinding().executePendingBindings();
        return convertView;
    }

    public static class ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public View getView() {
            return binding.getRoot();
        }
    }
}
