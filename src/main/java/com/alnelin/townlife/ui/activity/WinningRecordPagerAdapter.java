/*
 * Lists winning records through data binding and acts as the tab's loader and row click handler.
 * load binds a new WinningRecordPageLoader to the list, and each bind fills the row binding. A
 * single click opens the goods info for the record held in the view's tag.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.action.SingleClickListener;
import com.alnelin.townlife.databinding.ItemWinningRecordBinding;
import com.alnelin.townlife.entity.WinningRecord;

class WinningRecordPagerAdapter extends DataBindingListAdapter<WinningRecord>
        implements SingleClickListener, PullRefreshLoader {
    final PersonalCenterActivity personalCenterActivity;

    public WinningRecordPagerAdapter(PersonalCenterActivity personalCenterActivity, Context context) {
        super(context);
        this.personalCenterActivity = personalCenterActivity;
    }

    @Override
    public void onSingleClick(View v) {
        // The view's tag must hold a WinningRecord; another value fails this cast, and a null
        // fails on the next line.
        final WinningRecord winningRecord = (WinningRecord) v.getTag();
        final Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodstimes_id", winningRecord.getGoodsTimesId());
        IntentRouter.dispatch(getContext(), intent);
    }

    @Override
    public void load(PullToRefreshAdapterViewBase listView) {
        new WinningRecordPageLoader(this).bind(listView, this);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        // Sets binding variables by id: 46 receives the row's record and 1 receives this adapter.
        binding.setVariable(46, getItem(position));
        binding.setVariable(1, this);
    }

    @Override
    public ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        ViewDataBinding binding =
                ItemWinningRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }

}
