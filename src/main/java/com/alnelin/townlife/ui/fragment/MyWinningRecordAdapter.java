/*
 * Data-binding list adapter for winning records. Each row binding is inflated against the list's
 * parent and given its record and this adapter through setVariable. A single click reads the
 * MyWinningRecord from the clicked view's tag. It then opens MyWinningRecordDetailActivity with
 * that record's goods-times id under goodstimes_id.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.action.SingleClickListener;
import com.alnelin.townlife.databinding.ItemMyWinningRecordBinding;
import com.alnelin.townlife.entity.MyWinningRecord;
import com.alnelin.townlife.ui.activity.MyWinningRecordDetailActivity;

public class MyWinningRecordAdapter extends DataBindingListAdapter<MyWinningRecord> implements SingleClickListener {
    final MyWinningRecordListFragment fragment;

    public MyWinningRecordAdapter(MyWinningRecordListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(int i, ViewGroup viewGroup) {
        // Passing the parent with attach set to false gives the row the list's layout params
        // without adding it to the parent twice.
        ItemMyWinningRecordBinding binding = ItemMyWinningRecordBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder viewHolder, int i, ViewDataBinding dataBinding) {
        // binding variable ids for the record item and its click handler
        dataBinding.setVariable(18, getItem(i));
        dataBinding.setVariable(19, this);
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(getContext(), MyWinningRecordDetailActivity.class);
        // The tag must be a MyWinningRecord with a non-null getGoodsTimes, or this line throws.
        intent.putExtra("goodstimes_id", ((MyWinningRecord) v.getTag()).getGoodsTimes().getId());
        IntentRouter.dispatch(getContext(), intent);
    }
}
