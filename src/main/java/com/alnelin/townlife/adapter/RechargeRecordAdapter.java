/*
 * Binds each recharge record to a data-bound list row. The base adapter calls onCreateViewHolder
 * to inflate the generated row binding and onBind to set the record for the row's position.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemRechargeRecordBinding;
import com.alnelin.townlife.entity.RechargeRecord;

import java.util.List;

public class RechargeRecordAdapter extends DataBindingListAdapter<RechargeRecord> {

    public RechargeRecordAdapter(Context context) {
        super(context);
    }

    public RechargeRecordAdapter(Context context, List<RechargeRecord> items) {
        super(context, items);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemRechargeRecordBinding) binding).setRechargeRecord(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        // The parent is used only for layout parameters and the row is not attached, so the list
        // can attach it itself.
        ItemRechargeRecordBinding binding = ItemRechargeRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
