/*
 * Pager adapter whose items are image address strings; each page is a fresh binding that gets its
 * address and is bound at once.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.databinding.ItemGoodsInfoSlideBinding;
import com.alnelin.ui.adapter.TabPagerAdapter;

/**
 * 商品详情的轮播图适配器，每一项为图片地址
 */
public class GoodsInfoSlideAdapter extends TabPagerAdapter<String> {

    public GoodsInfoSlideAdapter(Context context) {
        super(context);
    }

    @Override
    public View instantiateView(ViewGroup container, int position) {
        // The container is used only for layout params; the page is returned unattached.
        ItemGoodsInfoSlideBinding binding = ItemGoodsInfoSlideBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding.setImageUrl(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
