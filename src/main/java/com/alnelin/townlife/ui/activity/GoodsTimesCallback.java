/*
 * Applies a loaded goods round to GoodsInfoActivity. While goodsTimesId is still -1, it only
 * adopts the returned ids, resets paging and ends the refresh. Otherwise it stores the round,
 * fills both bindings, the participation-number list and the slide images, and may show the
 * winning dialog.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.dialog.WinningDialogFragment;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class GoodsTimesCallback extends SessionCallback<GoodsTimes> {
    final GoodsInfoActivity activity;

    GoodsTimesCallback(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.goodsInfoCode, code, activity.getWindow());
    }

    @Override
    protected void onSuccess(GoodsTimes goodsTimes) {
        // For example, if the screen opened with goodsTimesId -1, a response with id 57 sets
        // goodsTimesId to 57 and resets paging, and a later response then takes the else branch.
        if (activity.goodsTimesId == -1) {
            activity.goodsTimesId = goodsTimes.getId();
            activity.goodsId = goodsTimes.getGoodsId();
            activity.resetPaging();
            activity.listView.onRefreshComplete();
            // Posting runs setRefreshing(false) later through the list view's message queue, after
            // onRefreshComplete has returned.
            activity.listView.post(new GoodsTimesRefreshTask(this));
        } else {
            activity.goodsTimesId = goodsTimes.getId();
            activity.goodsId = goodsTimes.getGoodsId();
            activity.refreshViews();
            activity.goodsTimes = goodsTimes;

            // The loading flag is set before the dialog is shown, so the winning dialog appears at
            // most once however often this branch runs.
            if (activity.getIntent().getBooleanExtra("is_winning", false) && !activity.loading) {
                activity.loading = true;
                new WinningDialogFragment(activity.goodsTimes).show(activity.getSupportFragmentManager(), "winning");
            }

            activity.binding.setGoodsTimes(goodsTimes);
            activity.binding.setShoppingCarList(activity.cartItems);

            //我已夺宝
            if (activity.goodsTimes.getIsTakePartIn()) {
                activity.mySnatchNumberAdapter.clear();
                activity.mySnatchNumberAdapter.setMyBuyTimes(activity.goodsTimes.getMyBuyTime());
                activity.mySnatchNumberAdapter.addItems(activity.goodsTimes.getMySnatchRecordNumbers());
                activity.mySnatchNumberAdapter.notifyDataSetChanged();
            }

            activity.headerBinding.setGoodsTimes(activity.goodsTimes);
            activity.headerBinding.setActionHandler(activity);

            //设置幻灯片数据
            activity.slideAdapter.clear();
            activity.slideAdapter.addItems(activity.goodsTimes.getTopSwitchImages());
            activity.slideAdapter.notifyDataSetChanged();
        }
    }
}
