/*
 * View holder for winning-state rows. It looks up the head_img image view once, when the holder is
 * created, so WinningStateListAdapter can set the image's drawable and selection.
 */
package com.alnelin.townlife.ui.activity;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;

class WinningStateViewHolder extends DataBindingListAdapter.ViewHolder {
    final WinningStateListAdapter adapter;
    /**
     * Field initializers run after super(binding) returns, so getView() already works here.
     */
    public ImageView headImage = (ImageView) getView().findViewById(R.id.head_img);

    public WinningStateViewHolder(WinningStateListAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }
}
