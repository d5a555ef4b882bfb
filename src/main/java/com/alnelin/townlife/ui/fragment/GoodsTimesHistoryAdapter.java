/*
 * Binds GoodsTimesHistory records into data-bound rows. Each record's state serves as its view
 * type, and the owning GoodsTimesHistoryFragment is wired in as every row's action handler.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemGoodstimesHistoryBinding;
import com.alnelin.townlife.entity.GoodsTimesHistory;

public class GoodsTimesHistoryAdapter extends DataBindingListAdapter<GoodsTimesHistory> {

    final GoodsTimesHistoryFragment fragment;

    public GoodsTimesHistoryAdapter(GoodsTimesHistoryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Records that share a state share a view type, so a recycled row is reused only for a
        // record in the same state.
        return this.getItem(position).getState();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodstimesHistoryBinding binding = ItemGoodstimesHistoryBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
        // Taps on actions within the row go to the fragment, not to this adapter.
        binding.setActionHandler(fragment);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding dataBinding) {
        ((ItemGoodstimesHistoryBinding) dataBinding).setHistory(this.getItem(position));
    }
}
