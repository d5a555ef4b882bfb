/*
 * Pager adapter over SlideImage items; each page inflates a new ItemGoodsSlideBinding, sets that
 * position's SlideImage and flushes it, so the root is filled before it is returned.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.databinding.ItemGoodsSlideBinding;
import com.alnelin.townlife.entity.SlideImage;
import com.alnelin.ui.adapter.TabPagerAdapter;

/**
 * 首页和生活页顶部的幻灯片适配器
 */
public class GoodsSlideAdapter extends TabPagerAdapter<SlideImage> {

    public GoodsSlideAdapter(Context context) {
        super(context);
    }

    @Override
    public View instantiateView(ViewGroup container, int position) {
        ItemGoodsSlideBinding binding = ItemGoodsSlideBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding.setSlideImage(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
