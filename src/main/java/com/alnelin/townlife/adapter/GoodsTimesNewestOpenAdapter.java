/*
 * Data-bound list of goods-times items whose countdown views report to this adapter when they
 * finish. When a countdown ends for an item that is not in state 3 and not already pending, the
 * item is marked as computing. The rows are redrawn so the binding shows that flag, and the goods
 * service is asked for a fresh copy through GetGoodsTimesComputeResultTask, which later swaps it
 * in. mComputingStates is shared with that task: onBind reads it, onFinish adds to it and the task
 * removes from it on success. Item clicks open the goods info screen with the view's tag as the
 * id.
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
import com.alnelin.townlife.action.GridItemClickListener;
import com.alnelin.townlife.databinding.ItemGoodstimesNewestOpenBinding;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.ui.widget.CountDownFinishListener;
import com.alnelin.ui.widget.CountDownView;

import java.util.HashSet;
import java.util.Set;

public class GoodsTimesNewestOpenAdapter extends DataBindingListAdapter<GoodsTimes> implements GridItemClickListener, CountDownFinishListener
{
	GoodsTimesService mGoodsService = ServiceLocator.getGoodsTimesService();

	/**
	 * Items with a request in flight, matched by GoodsTimes equals/hashCode, so a second onFinish
	 * for the same item sends no second request.
	 */
	Set<GoodsTimes> mComputingStates = new HashSet<>();

	public GoodsTimesNewestOpenAdapter(Context context)
	{
		super(context);
	}

	private boolean isGoodsTimesComputing(GoodsTimes gt)
	{
		return mComputingStates.contains(gt);
	}

	@Override
	public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding binding)
	{
		GoodsTimes goodsBuyed = getItem(position);
		ItemGoodstimesNewestOpenBinding b = (ItemGoodstimesNewestOpenBinding) binding;
		b.setIsComputing(isGoodsTimesComputing(goodsBuyed));
		b.setGoodsTimes(goodsBuyed);
		// Applies both variables now rather than on the next frame, so a recycled row does not
		// briefly show the previous item or its computing flag.
		b.executePendingBindings();
	}

	@Override
	public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent)
	{
		ItemGoodstimesNewestOpenBinding binding = ItemGoodstimesNewestOpenBinding.inflate(LayoutInflater.from(getContext()), parent, false);
		// Handlers are set once per created holder because they are the adapter itself and do not
		// depend on the position.
		binding.setActionHandler(this);
		binding.setOnCountDownFinishListener(this);
		return new DataBindingListAdapter.ViewHolder(binding);
	}

	@Override
	public void onFinish(CountDownView view)
	{
		// The countdown view's tag must hold the bound GoodsTimes; an untagged view or an item in
		// state 3 is skipped.
		GoodsTimes gt = (GoodsTimes) view.getTag();
		if (gt == null || gt.getState() == 3)
			return;
		if (!isGoodsTimesComputing(gt))
		{
			mComputingStates.add(gt);
			// Redraws before the request is sent, so the row shows the computing flag while the
			// answer is pending.
			notifyDataSetChanged();

			GetGoodsTimesComputeResultTask task = new GetGoodsTimesComputeResultTask(GoodsTimesNewestOpenAdapter.this,
					gt);
			mGoodsService.getGoodsTimes(gt.getId(), task);
		}
	}

	@Override
	public void onItemClick(View v)
	{
		// The tag is expected to be an Integer id and is forwarded as the "goodstimes_id" extra.
		Integer goodsId = (Integer) v.getTag();
		Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
		intent.putExtra("goodstimes_id", goodsId);
		IntentRouter.dispatch(getContext(), intent);

	}

}
