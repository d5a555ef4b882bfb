/*
 * Fills the share detail screen once the goods load. The content is shown, the goods are stored
 * and bound, and the image list is rebuilt.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.townlife.service.SessionCallback;

class ShareGoodsDetailCallback extends SessionCallback<ShareGoods> {

    final ShareGoodsDetailActivity activity;

    ShareGoodsDetailCallback(ShareGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ShareGoods object) {
        activity.showContent();
        activity.shareGoods = object;
        activity.binding.setShareGoods(activity.shareGoods);
        // Only state 3 installs the share-again action on the top bar. Other states leave the top
        // bar as it was.
        if (activity.shareGoods.getState() == 3) {
            activity.topBar.setRightClickListener(new ShareAgainClickListener(this));
        }
        // 图片
        activity.adapter.clear();
        activity.adapter.addItems(activity.shareGoods.getShareImages());
        activity.adapter.notifyDataSetChanged();
    }
}
