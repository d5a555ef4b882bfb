/*
 * Binds each ReceiveAddress to an address row, giving every row the same AddressListener and the
 * same checked address id held by the adapter. Rows are inflated as
 * ItemWinningReceiveAddressBinding and filled in onBind.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.action.AddressListener;
import com.alnelin.townlife.databinding.ItemWinningReceiveAddressBinding;
import com.alnelin.townlife.entity.ReceiveAddress;

import java.util.List;

public class WinningReceiveAddressAdapter extends DataBindingListAdapter<ReceiveAddress> {

    /**
     * Set only by the constructor; may be null, and is passed to every row as is.
     */
    private Integer mCheckAddressId;

    AddressListener mHandler;

    public WinningReceiveAddressAdapter(
            Context context,
            List<ReceiveAddress> data,
            AddressListener handler,
            Integer CheckAddressId) {

        super(context, data);
        this.mCheckAddressId = CheckAddressId;
        this.mHandler = handler;
    }


    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        // The cast holds because onCreateViewHolder always inflates this binding type; any other
        // binding would throw ClassCastException.
        ItemWinningReceiveAddressBinding receiveAddressBinding = (ItemWinningReceiveAddressBinding) binding;
        receiveAddressBinding.setReceiveAddress(getItem(position));
        receiveAddressBinding.setHandler(mHandler);
        receiveAddressBinding.setCheckedAddressId(mCheckAddressId);
        receiveAddressBinding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(
            int viewType,
            ViewGroup parent) {

        ItemWinningReceiveAddressBinding binding = ItemWinningReceiveAddressBinding.inflate
                (LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
