/*
 * Shows a user's delivery addresses as checkable list rows, where a row's checked state appears as
 * the selected state of its default-address icon. getCheckableView builds or reuses a row, fills
 * in the receiver, phone and detail text, and attaches edit and delete actions for that row's
 * address. Edit opens an editing screen with the address. Delete asks for confirmation in a
 * Snackbar, then calls the address service and, on a success code, posts a LoginEvent on the app
 * event bus. Rows are read from the same list object passed to the constructor, so a caller that
 * changes that list changes what getItem and getCheckableView return.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.LoginEvent;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.EditReceiveAddressActivity;
import com.alnelin.ui.adapter.CheckableAdapter;
import com.alnelin.ui.widget.CheckableLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAddressListAdapter extends CheckableAdapter<ReceiveAddress> {

    /**
     * Replaced by the constructor argument; this empty list is only what the field holds until the
     * constructor body runs.
     */
    private List<ReceiveAddress> mList = new ArrayList<>();

    /**
     * Looked up once, when the adapter is created, and used for every delete request from its
     * rows.
     */
    AddressService mAddressService = ServiceLocator.getAddressService();

    private Context mContext;

    /**
     * Shared by the row areas whose taps should do nothing. Setting any click listener makes a
     * view clickable, so a tap there stops at that child instead of being handled as a tap on the
     * row.
     */
    private View.OnClickListener doNothing = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // consumes the click without doing anything
        }
    };

    /**
     * The same list object goes to CheckableAdapter and to mList, so both refer to one list.
     */
    public ReceiveAddressListAdapter(Context context, List<ReceiveAddress> list, AbsListView listView) {
        super(context, list, listView);
        mContext = context;
        mList = list;
    }

    @Override
    public View getCheckableView(int i, View view, ViewGroup viewGroup) {
        View currentView = view;

        // A null convertView means there is no row to reuse. Build one and cache its child views
        // in a ViewHolder tag, so recycled rows skip the lookups.
        if(currentView == null) {
            currentView = new ItemReceiveAddress(mContext);

            ViewHolder holder = new ViewHolder();
            holder.tvReceiver = ((ItemReceiveAddress) currentView).getTvReceiver();
            holder.tvTel = ((ItemReceiveAddress) currentView).getTvTel();
            holder.tvAddressDetail = ((ItemReceiveAddress) currentView).getTvAddressDetail();
            holder.ivIsDefAddress = ((ItemReceiveAddress) currentView).getIvIsDefAddress();
            holder.llDelete = ((ItemReceiveAddress) currentView).getLlDelete();
            holder.llEdit = ((ItemReceiveAddress) currentView).getLlEdit();
            holder.rlTop = ((ItemReceiveAddress) currentView).getRlTop();
            holder.nothing = ((ItemReceiveAddress) currentView).getNothing();

            currentView.setTag(holder);
        }

        // New and recycled rows both reach this point, so every value and listener below is reset
        // for position i on each call.
        ViewHolder holder  = (ViewHolder)currentView.getTag();
        final ReceiveAddress address = mList.get(i);
        holder.tvReceiver.setText(address.getReceiver());
        holder.tvTel.setText(address.getTel());
        holder.tvAddressDetail.setText(address.getDetailAddress());

        holder.tvAddressDetail.setOnClickListener(doNothing);
        holder.rlTop.setOnClickListener(doNothing);
        holder.nothing.setOnClickListener(doNothing);
        // Each bind installs new listeners that capture this position's address and replace those
        // left from the row's previous position.
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EditReceiveAddressActivity.class);
                intent.putExtra("address", address);
                IntentRouter.dispatch(getContext(), intent);
            }
        });
        // The confirm action deletes the bound address itself, so a change to the list first does
        // not point it at another address.
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inner action listener has its own v parameter, which is the Snackbar's
                // action view. Keeping the delete button here lets the failure message anchor to
                // it instead.
                final View anchor = v;
                Snackbar.make(v, getContext().getString(R.string.sure_to_delete_address), Snackbar.LENGTH_LONG).setAction(getContext().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Only the id is sent; this adapter does not remove the entry from its
                        // list.
                        mAddressService.deleteAddress(address.getId(), new ResultCallback2() {
                            @Override
                            public void onComplete(int code, Object data) {
                                // 200 is handled as success and 300 as failure; any other code is
                                // ignored and shows no message.
                                switch (code) {
                                    case 200:
                                        // Posting LoginEvent is the only way success is reported
                                        // from here; nothing in this adapter reloads the rows.
                                        EventBusProvider.getEventBus().post(new LoginEvent());
                                        break;
                                    case 300:
                                        Snackbar.make(anchor, getContext().getString(R.string.delete_address_failed), Snackbar.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }).show();
            }
        });



        return currentView;
    }


    @Override
    public ReceiveAddress getItem(int position) {
        return mList.get(position);
    }


    /**
     * Works only on views made by getCheckableView, because it reads the ViewHolder from the
     * view's tag.
     */
    @Override
    public void setChecked(View view, boolean isChecked) {
        ((ViewHolder) view.getTag()).ivIsDefAddress.setSelected(isChecked);
    }

    /**
     * Row view that inflates its layout into itself as a child and exposes the child views so the
     * adapter can fill its ViewHolder.
     */
    class ItemReceiveAddress extends CheckableLayout {

        LinearLayout llDelete;
        LinearLayout llEdit;
        RelativeLayout rlTop;
        View nothing;

        TextView tvReceiver;
        TextView tvTel;
        TextView tvAddressDetail;

        ImageView ivIsDefAddress;

        public ItemReceiveAddress(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.item_receive_address, this);
            tvReceiver = (TextView) view.findViewById(R.id.tv_receiver);
            tvTel = (TextView) view.findViewById(R.id.tv_tel);
            tvAddressDetail = (TextView) view.findViewById(R.id.tv_add_detail);
            ivIsDefAddress = (ImageView) view.findViewById(R.id.iv_is_def_add);
            llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
            llEdit = (LinearLayout) view.findViewById(R.id.ll_edit);
            rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
            nothing = view.findViewById(R.id.nothing);
        }

        public ImageView getIvIsDefAddress() {
            return ivIsDefAddress;
        }

        public LinearLayout getLlDelete() {
            return llDelete;
        }

        public LinearLayout getLlEdit() {
            return llEdit;
        }

        public View getNothing() {
            return nothing;
        }

        public RelativeLayout getRlTop() {
            return rlTop;
        }

        public TextView getTvAddressDetail() {
            return tvAddressDetail;
        }

        public TextView getTvReceiver() {
            return tvReceiver;
        }

        public TextView getTvTel() {
            return tvTel;
        }

        /**
         * Keeps the default-address icon in step with the layout's own checked state.
         */
        @Override
        public void setChecked(boolean isChecked) {
            super.setChecked(isChecked);
            ivIsDefAddress.setSelected(isChecked);
        }
    }

    /**
     * Stored as each row's tag. Its fields are copied from the row's getters once, when the row is
     * created.
     */
    static class ViewHolder {

        LinearLayout llDelete;
        LinearLayout llEdit;
        RelativeLayout rlTop;
        View nothing;

        TextView tvReceiver;
        TextView tvTel;
        TextView tvAddressDetail;

        ImageView ivIsDefAddress;
    }
}
