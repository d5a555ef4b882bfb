/*
 * Lists the states of one winning record, and each row binds both the record detail and its own
 * state. setDetail replaces the rows with the detail's states and refreshes the list. onBind picks
 * a header drawable by row position and marks the current state selected. Rows are built as
 * WinningStateViewHolder so that onBind can reach the header image.
 */
package com.alnelin.townlife.ui.activity;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ItemMyWinningRecordDetailStateBinding;
import com.alnelin.townlife.entity.MyWinningRecordDetail;
import com.alnelin.townlife.entity.MyWinningRecordState;

public class WinningStateListAdapter extends DataBindingListAdapter<MyWinningRecordState> {
    final MyWinningRecordDetailActivity activity;
    /**
     * Null until setDetail runs; every row binds this same detail.
     */
    MyWinningRecordDetail detail;

    public WinningStateListAdapter(MyWinningRecordDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setDetail(MyWinningRecordDetail detail) {
        this.detail = detail;
        // Clearing before adding makes setDetail a full replace, so a second detail never mixes
        // its states with the first.
        clear();
        addItems(this.detail.getWinningRecordStates());
        notifyDataSetChanged();
    }

    @Override
    public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemMyWinningRecordDetailStateBinding binding = (ItemMyWinningRecordDetailStateBinding) viewDataBinding;
        MyWinningRecordState state = getItem(position);
        binding.setMyWinningRecordDetail(this.detail);
        binding.setMyWinningRecordState(state);
        // The first row gets the first-header drawable, the last row gets the last-header
        // drawable, and the rest get the plain one; a list with one row counts that row as first.
        Drawable d = position == 0 ? this.activity.getResources().getDrawable(R.drawable
                .selector_my_winning_record_item_state_header_first) : position == getCount() - 1 ? this.activity
                .getResources().getDrawable(R.drawable
                        .selector_my_winning_record_item_state_header_last) : this.activity.getResources()
                .getDrawable(R.drawable.selector_my_winning_record_item_state_header);
        ImageView headImage = ((WinningStateViewHolder) holder).headImage;
        headImage.setImageDrawable(d);
        headImage.setSelected(state.getIsCurrState());
        // Applies the pending binding changes now, so the row shows the new state before it is
        // drawn.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemMyWinningRecordDetailStateBinding binding = ItemMyWinningRecordDetailStateBinding.inflate(this
                .activity.getLayoutInflater(), parent, false);
        // The activity itself handles the actions of every row.
        binding.setMyStateActionHander(this.activity);
        return new WinningStateViewHolder(this, binding);
    }
}
