/*
 * List adapter that gives each new row an ItemCreditRecordBinding and, on every getView, sets that
 * row's Credit from getItem(position).
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemCreditRecordBinding;
import com.alnelin.townlife.entity.Credit;

/**
 * 积分记录适配器
 */
public class CreditRecordAdapter extends DataBindingListAdapter<Credit> {

    public CreditRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemCreditRecordBinding) binding).setCredit(getItem(position));
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // The parent supplies the layout params, but the row is not attached, because the list
        // adds rows itself.
        ItemCreditRecordBinding binding = ItemCreditRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
