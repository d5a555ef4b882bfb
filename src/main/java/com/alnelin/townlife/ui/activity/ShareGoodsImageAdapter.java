/*
 * Lists image strings for the share detail screen through data binding. Each row inflates its own
 * binding and gets its image string by position.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.databinding.ItemShareGoodsDetailImageBinding;

class ShareGoodsImageAdapter extends DataBindingListAdapter<String> {

    final ShareGoodsDetailActivity activity;

    public ShareGoodsImageAdapter(ShareGoodsDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemShareGoodsDetailImageBinding) binding).setImage(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // The binding is inflated with the activity's inflater and no parent, so the list gives
        // the row no layout params at this step.
        ItemShareGoodsDetailImageBinding binding = ItemShareGoodsDetailImageBinding.inflate(activity.getLayoutInflater());
        return new ViewHolder(binding);
    }
}
