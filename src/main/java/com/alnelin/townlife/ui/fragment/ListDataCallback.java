/*
 * Session callback that fills ListFragment with the shopping cart list. A result replaces the
 * fragment's list, refreshes the adapter, sets edit mode from whether the result was null and
 * hands the list to the list service. Completion ends the pull-to-refresh before the base
 * handling.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.service.SessionCallback;

import java.util.List;

class ListDataCallback extends SessionCallback {
    final ListFragment fragment;

    private boolean empty = false;

    ListDataCallback(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object data) {
        List<ShoppingCart> temp = (List<ShoppingCart>) data;
        //处理返回的数据
        updateCartList(temp);
    }

    protected void updateCartList(List<ShoppingCart> temp) {
        // A null result empties the current list in place and marks it empty, instead of storing
        // null.
        if (temp == null) {
            fragment.cartList.clear();
            empty = true;
        } else {
            // The fragment keeps the returned list object itself, not a copy.
            fragment.cartList = temp;
            empty = false;
        }

        //更新数据
        fragment.adapter.notifyDataSetChanged(fragment.cartList);

        fragment.setEditMode(empty);

        fragment.listService.setCartList(fragment.cartList);
    }


    @Override
    protected void onComplete(int code, Object data) {
        handleComplete(code, (List<ShoppingCart>) data);
    }

    protected void handleComplete(int code, List<ShoppingCart> data) {
        // Refresh is ended before the base completion runs, for every result code.
        fragment.completeRefresh();
        super.onComplete(code, data);
    }
}
