/*
 * Attaches a fetched round result to the activity's current goodsTimes and rebinds the page and
 * header to it; a failure shows a goods-times-result message.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.GoodsTimesResult;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

class GoodsTimesResultCallback extends SessionCallback<GoodsTimesResult> {
    final GoodsInfoActivity activity;

    GoodsTimesResultCallback(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showMessage(ErrorMessages.goodsTimesResultCode, code, activity.getWindow());
    }

    @Override
    protected void onSuccess(GoodsTimesResult result) {
        // Requires activity.goodsTimes to be set already, which GoodsTimesCallback does only in
        // its branch where goodsTimesId is not -1.
        activity.goodsTimes.setGoodsTimesResult(result);
        activity.binding.setGoodsTimes(activity.goodsTimes);
        activity.headerBinding.setGoodsTimes(activity.goodsTimes);
    }
}
