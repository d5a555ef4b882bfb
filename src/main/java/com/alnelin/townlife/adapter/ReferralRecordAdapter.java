/*
 * Shows referral records in a data-bound list. Each row's generated binding gets the record at its
 * position, and rows are inflated without being attached to the parent.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemReferralRecordBinding;
import com.alnelin.townlife.entity.ReferralRecord;

import java.util.List;

public class ReferralRecordAdapter extends DataBindingListAdapter<ReferralRecord> {

    public ReferralRecordAdapter(Context context) {
        super(context);
    }

    public ReferralRecordAdapter(Context context, List<ReferralRecord> items) {
        super(context, items);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemReferralRecordBinding) binding).setReferralRecord(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        ItemReferralRecordBinding binding = ItemReferralRecordBinding
                .inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
