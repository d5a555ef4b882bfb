/*
 * Restarts sharing from the detail screen. It opens the create screen with the current goods, then
 * finishes the detail screen.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.view.View;

class ShareAgainClickListener implements View.OnClickListener {

final ShareGoodsDetailCallback callback;

        ShareAgainClickListener(ShareGoodsDetailCallback callback) {
        this.callback = callback;
        }

@Override
public void onClick(View v) {
        Intent intent = new Intent(callback.activity, CreateShareGoodsActivity.class);
        // 重新分享，更换获得的商品时间ID
        callback.activity.shareGoods.setGoodTimeId(callback.activity.goodsTimesId);

        // The time ID is set before the conversion, so both extras carry the updated goods object.
        intent.putExtra("goodsTimes", callback.activity.convertToGoodsTimes(callback.activity.shareGoods));
        intent.putExtra("mSharegoods",callback.activity.shareGoods);
        callback.activity.startActivity(intent);
        callback.activity.finish();
        }
        }
