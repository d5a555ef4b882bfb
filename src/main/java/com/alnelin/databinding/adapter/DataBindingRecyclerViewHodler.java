/*
 * ViewHolder whose item view is the binding's root, so the adapter can reach the binding of any
 * recycled holder; a null binding fails in the constructor.
 */
package com.alnelin.databinding.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有条目Binding的RecyclerView.ViewHolder
 */
public class DataBindingRecyclerViewHodler extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public DataBindingRecyclerViewHodler(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
