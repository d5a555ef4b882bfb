/*
 * Notice list whose rows bind a Notice and this adapter as click handler. A click reads the notice
 * id from the view's tag and opens the notice detail screen with it as "notice_id".
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.action.ListItemClickListener;
import com.alnelin.townlife.databinding.ItemNoticeBinding;
import com.alnelin.townlife.entity.Notice;
import com.alnelin.townlife.ui.activity.NoticeDetailActivity;

public class NoticeListAdapter extends DataBindingListAdapter<Notice> implements ListItemClickListener {

    public NoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        // data-binding variable ids of the item layout
        binding.setVariable(22, getItem(position));
        // The handler is set on every bind. setVariable returns false without error if the layout
        // has no variable with that id.
        binding.setVariable(1, this);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemNoticeBinding binding = ItemNoticeBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Variables are left unset here because onBind sets them for each position.
        return new ViewHolder(binding);
    }

    @Override
    public void onItemClick(View view) {
        // The tag is expected to be an Integer id; any other type throws a ClassCastException.
        Integer noticeId = (Integer) view.getTag();
        Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
        intent.putExtra("notice_id", noticeId);
        IntentRouter.dispatch(getContext(), intent);
    }
}
