/*
 * Click listener that deletes the given cart items: it shows the activity's loading indicator
 * bound to a DeleteCallback, then asks the fragment's list service to delete them.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import com.alnelin.townlife.ui.activity.BaseActivity;

import java.util.List;

class DeleteClickListener implements View.OnClickListener {
    final ListFragment fragment;

    final List items;

    DeleteClickListener(ListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // One callback goes to both showLoading and deleteCarts, so both refer to the same
        // request.
        DeleteCallback callback = new DeleteCallback(this);

        ((BaseActivity) fragment.getActivity()).showLoading(callback);

        fragment.listService.deleteCarts(items, callback);
    }
}
