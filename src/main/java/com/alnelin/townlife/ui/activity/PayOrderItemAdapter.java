/*
 * Data-binding list adapter for the order items of PayOrderActivity. Each row is an
 * ItemPayOrderOrderitemBinding inflated with the activity's layout inflater. onBind only sets the
 * item at the row's position on that binding.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemPayOrderOrderitemBinding;
import com.alnelin.townlife.entity.OrderItem;

import java.util.List;

public class PayOrderItemAdapter extends DataBindingListAdapter<OrderItem> {
    final PayOrderActivity activity;

    public PayOrderItemAdapter(PayOrderActivity activity, Context context, List items) {
        super(context, items);
        this.activity = activity;
    }

    @Override
    public void onBind(DataBindingListAdapter.ViewHolder viewHolder, int i, ViewDataBinding viewDataBinding) {
        ((ItemPayOrderOrderitemBinding) viewDataBinding).setOrderItem(getItem(i));
    }

    @Override
    public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup viewGroup) {
        // Passing false for attach leaves adding the row to the list view itself, while the parent
        // still supplies the layout params.
        return new DataBindingListAdapter.ViewHolder(ItemPayOrderOrderitemBinding.inflate(this.activity
                .getLayoutInflater(), viewGroup, false));
    }
}
