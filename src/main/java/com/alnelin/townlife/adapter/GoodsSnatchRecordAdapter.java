/*
 * List adapter for GoodsSnatchRecord rows that is also their ItemClickListener. Each new row's
 * binding gets this adapter as its handler, and each bind sets the row's record. A click opens
 * PersonalCenterActivity for the record's user through IntentRouter.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.action.ItemClickListener;
import com.alnelin.townlife.databinding.ItemGoodsSnatchrecordBinding;
import com.alnelin.townlife.entity.GoodsSnatchRecord;
import com.alnelin.townlife.ui.activity.PersonalCenterActivity;

/**
 * 商品一期的参与记录适配器
 */
public class GoodsSnatchRecordAdapter extends DataBindingListAdapter<GoodsSnatchRecord> implements ItemClickListener {

    public GoodsSnatchRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemGoodsSnatchrecordBinding) binding).setSnatchRecord(getItem(position));
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodsSnatchrecordBinding binding = ItemGoodsSnatchrecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Set once per created row and kept when the row is recycled.
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    /**
     * 点击参与者跳转至其个人中心，视图的tag为绑定的GoodsSnatchRecord
     */
    @Override
    public void onItemClick(View view) {
        // A tag of another type throws ClassCastException, and a null tag fails on getUserId.
        GoodsSnatchRecord record = (GoodsSnatchRecord) view.getTag();
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        // user_id is the only extra sent.
        intent.putExtra("user_id", record.getUserId());
        IntentRouter.dispatch(getContext(), intent);
    }
}
