/*
 * Requests one page of shared goods for the personal center's user. It passes the user id, shard
 * date and page number from the paging helper to the profile service along with its callback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.helper.PagingRefreshHelper;

import java.util.Date;

class ShareGoodsPageLoader extends PagingRefreshHelper<ShareGoods> {
    final ShareGoodsTabLoader tabLoader;

    ShareGoodsPageLoader(ShareGoodsTabLoader tabLoader) {
        this.tabLoader = tabLoader;
    }

    @Override
    public void requestPage(Date shardId, int page, ResultCallback2<PageResult<ShareGoods>> callback) {
        tabLoader.personalCenterActivity.profileService.getUserShareGoods(tabLoader.personalCenterActivity.userId, shardId, page, callback);
    }

}
