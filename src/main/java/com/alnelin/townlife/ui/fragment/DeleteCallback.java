/*
 * Session callback for a cart deletion started by DeleteClickListener. On success it takes the
 * deleted items out of the fragment's cart list, then refreshes the list view, selection and bars.
 * On failure it shows a snackbar.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.ExitEvent;
import com.alnelin.townlife.service.SessionCallback;
import com.alnelin.townlife.ui.feedback.ErrorMessages;

import de.greenrobot.event.EventBus;

class DeleteCallback extends SessionCallback {
    final DeleteClickListener clickListener;

    DeleteCallback(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onSuccess(Object data) {
        // Removes exactly the item list that the listener passed to deleteCarts.
        clickListener.fragment.cartList.removeAll(clickListener.items);
        clickListener.fragment.adapter.notifyDataSetChanged();
        // Cleared after the data change so no checked position still points at a removed row.
        clickListener.fragment.listView.clearChoices();
        clickListener.fragment.updateBottomBar();
        clickListener.fragment.updateCheckAllState();
        clickListener.fragment.updateTopBar();

        EventBus.getDefault().post(new ExitEvent());
    }

    @Override
    protected void onFailure(int code) {
        ErrorMessages.getInstance().showSnackbar(clickListener.fragment.getString(R.string.delete_failed), clickListener.fragment.getActivity().getWindow());
    }
}
