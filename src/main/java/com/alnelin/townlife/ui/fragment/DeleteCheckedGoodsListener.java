/*
 * Click handler, created with the fragment's view binder, that asks the fragment to delete its
 * checked goods. The base class filters out rapid repeated clicks, so doClick runs once per
 * debounced tap.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteCheckedGoodsListener extends DebouncingOnClickListener {
    final ListFragment$$ViewBinder viewBinder;
    final ListFragment fragment;

    DeleteCheckedGoodsListener(ListFragment$$ViewBinder viewBinder, ListFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.deleteCheckedGoods();
    }
}
