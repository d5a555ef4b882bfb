/*
 * Binds pay-result snatch records into list rows, each holding a nested grid of that record's
 * numbers, and opens SnatchRecordDetailActivity when a row or its mask grid is tapped.
 * onCreateViewHolder wires the click listener and grid adapter once per row. onBind refills them
 * for whichever record a recycled row now shows, and onClick reads that record back from the view
 * tag.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.adapter.GoodsMySnatchRecordNumberAdapter;
import com.alnelin.townlife.databinding.ItemPayresultSnatchRecordBinding;
import com.alnelin.townlife.entity.GoodsPayResultSnatch;

/**
 * 夺宝记录适配器
 *
 */
class GoodsPayResultSnatchAdapter extends DataBindingListAdapter<GoodsPayResultSnatch> implements View.OnClickListener {

    final GoodsPayResultActivity activity;

    public GoodsPayResultSnatchAdapter(GoodsPayResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ItemPayresultSnatchRecordBinding itemPayresultSnatchRecordBinding = (ItemPayresultSnatchRecordBinding) binding;
        GoodsPayResultSnatch model = getItem(position);
        itemPayresultSnatchRecordBinding.setSnatch(model);
        // 添加查看快照点击事件的标记
        itemPayresultSnatchRecordBinding.getRoot().setTag(model);
        // 给MaskGrid添加同样的标记
        itemPayresultSnatchRecordBinding.maskGrid.setTag(model);

        // 夺宝号码
        GoodsMySnatchRecordNumberAdapter adapter = (GoodsMySnatchRecordNumberAdapter) itemPayresultSnatchRecordBinding.snatchRecodeGrid.getAdapter();
        // The grid adapter already exists from onCreateViewHolder, so it is cleared and refilled
        // rather than replaced; without clear, numbers from the row's previous record would stay
        // in the grid.
        adapter.setMyBuyTimes(model.getBuyTimes());
        adapter.clear();
        adapter.addItems(model.getNums());
        adapter.notifyDataSetChanged();
        // Evaluates the pending bindings now, so a recycled row shows the new record at once
        // rather than on the next frame.
        itemPayresultSnatchRecordBinding.executePendingBindings();

    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemPayresultSnatchRecordBinding binding =
                ItemPayresultSnatchRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Listeners are attached once here, not in onBind, because recycled rows keep them;
        // onClick depends on the tags that onBind sets.
        binding.getRoot().setOnClickListener(this);
        binding.maskGrid.setOnClickListener(this);

        // 夺宝号码
        GoodsMySnatchRecordNumberAdapter adapter = new GoodsMySnatchRecordNumberAdapter(getContext());
        binding.snatchRecodeGrid.setAdapter(adapter);
        return new ViewHolder(binding);
    }

    @Override
    public void onClick(View v) {
        // 快照点击业务
        GoodsPayResultSnatch model = (GoodsPayResultSnatch) v.getTag();
        Intent intent = new Intent(getContext(), SnatchRecordDetailActivity.class);
        intent.putExtra("goodstimes_id", model.getGoodsTimesId());
        IntentRouter.dispatch(getContext(), intent);
    }

}
