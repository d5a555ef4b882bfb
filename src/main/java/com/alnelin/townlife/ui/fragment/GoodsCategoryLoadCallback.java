/*
 * Receives the category request result for GoodsCategoryListFragment. On code 200 it rebuilds the
 * adapter with a TenYuanGoodsCategory entry first, followed by the loaded categories. Any other
 * code shows the category error message on the fragment's view.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.GoodsCategory;
import com.alnelin.townlife.entity.TenYuanGoodsCategory;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import java.util.List;

class GoodsCategoryLoadCallback extends ResultCallback2 {

    final GoodsCategoryListFragment fragment;

    GoodsCategoryLoadCallback(GoodsCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    protected void onGoodsCategoriesLoaded(int code, final List<GoodsCategory> categories) {
        if (code == 200) {
            // Clearing first makes a reload replace the list rather than append to it.
            this.fragment.categoryAdapter.clear();
            TenYuanGoodsCategory tenYuanGoodsCategory = new TenYuanGoodsCategory();
            this.fragment.categoryAdapter.addItem(tenYuanGoodsCategory);
            this.fragment.categoryAdapter.addItems(categories);
            this.fragment.categoryAdapter.notifyDataSetChanged();
        } else {
            ErrorMessages.getInstance().showMessage(ErrorMessages.categoryCode, code, this.fragment.getView());
        }
        // Runs on both success and failure, so the refresh view's loading state ends whatever the
        // code.
        this.fragment.refreshView.onRefreshComplete();
    }

    @Override
    protected void onComplete(int code, Object data) {
        onGoodsCategoriesLoaded(code, (List<GoodsCategory>) data);
    }
}
