/*
 * Serves as both the shared goods tab's list adapter and its loader. load binds a new
 * ShareGoodsPageLoader to the given list with this adapter as the data target.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.townlife.adapter.ShareGoodsAdapter;

class ShareGoodsTabLoader extends ShareGoodsAdapter implements PullRefreshLoader {
    final PersonalCenterActivity personalCenterActivity;

    public ShareGoodsTabLoader(PersonalCenterActivity personalCenterActivity, Context context) {
        super(context);
        this.personalCenterActivity = personalCenterActivity;
    }

    @Override
    public void load(PullToRefreshAdapterViewBase listView) {
        new ShareGoodsPageLoader(this).bind(listView, this);
    }

}
