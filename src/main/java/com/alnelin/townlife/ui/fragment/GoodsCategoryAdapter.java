/*
 * Binds GoodsCategory items into data-bound list rows and acts as the click handler for every row,
 * passing the tapped category to GoodsCategoryListFragment.openCategory.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemGoodsCategoryListBinding;
import com.alnelin.townlife.entity.GoodsCategory;

class GoodsCategoryAdapter extends DataBindingListAdapter<GoodsCategory> implements View.OnClickListener {

    final GoodsCategoryListFragment fragment;

    public GoodsCategoryAdapter(GoodsCategoryListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodsCategoryListBinding binding = ItemGoodsCategoryListBinding.inflate(LayoutInflater.from(this.getContext()), parent, false);
        // The adapter itself becomes each row's click handler, so one listener instance serves
        // every row created here.
        binding.setItemOnClickActionHandler(this);
        return new DataBindingListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding dataBinding) {
        ((ItemGoodsCategoryListBinding) dataBinding).setCategory(this.getItem(position));
    }

    @Override
    public void onClick(View v) {
        // The category is read from the clicked view's tag, so the row layout must tag its
        // clickable view with the bound category; an untagged view yields null here.
        GoodsCategory category = (GoodsCategory) v.getTag();
        this.fragment.openCategory(category);
    }
}
