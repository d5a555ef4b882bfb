/*
 * Checkable cart list. Each row is an ItemList whose child views are cached in a ViewHolder kept
 * in the row's tag. In edit mode a row shows its check mark, and a click posts a CountEvent with
 * the row position over EventBus; otherwise a click opens the goods info screen. Each row's number
 * picker shows the cart entry's buy count, limited to the minimum and to the remaining times
 * rounded down to the step. Changes that pass these limits update the entry and post a
 * BuyTimesChangedEvent. setEditable switches the mode and redraws every row.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.BuyTimesChangedEvent;
import com.alnelin.townlife.eventbus.events.CountEvent;
import com.alnelin.townlife.entity.ShoppingCart;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.ui.adapter.CheckableAdapter;
import com.alnelin.ui.widget.OnValueChangeListener;

import java.util.List;

import de.greenrobot.event.EventBus;

public class ListAdapter extends CheckableAdapter<ShoppingCart>
{

	/**
	 * Starts outside edit mode, so rows first open goods info on click.
	 */
	boolean editable = false;


	public ListAdapter(Context context, List<ShoppingCart> data, AbsListView listView)
	{
		super(context, data, listView);
	}

	/**
	 * Keeps the given list itself as the data, so later changes the caller makes to it show up on
	 * the next redraw.
	 */
	public void notifyDataSetChanged(List<ShoppingCart> data)
	{
		this.data = data;
		notifyDataSetChanged();
	}


	@Override
	public View getCheckableView(final int position, View convertView, ViewGroup parent)
	{
		View view;

		// A holder is built only for a new view; a recycled view already carries one in its tag.
		if (convertView == null)
		{
			view = new ItemList(ListAdapter.this, getContext());
			ViewHolder holder = new ViewHolder();

			holder.ivCheckable = ((ItemList) view).getIvCheckable();
			holder.tvGoodsName = ((ItemList) view).getTvGoodsName();
			holder.dvGoodsImg = ((ItemList) view).getDvGoodsImg();
			holder.ivTenYuanBadge = ((ItemList) view).getIvTenYuanBadge();
			holder.tvPersonTimes = ((ItemList) view).getTvPersonTimes();
			holder.numberPicker = ((ItemList) view).getNumberPicker();

			view.setTag(holder);
		} else
		{
			view = convertView;
		}

		final ViewHolder holder = (ViewHolder) view.getTag();
		final ShoppingCart cart = (ShoppingCart) getData().get(position);
		// 设置监听器
		if (editable)
		{
			holder.ivCheckable.setVisibility(View.VISIBLE);
			((ViewGroup) view).
					setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			view.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// The position is captured at bind time, and the row is rebound whenever it is
					// reused.
					EventBus.getDefault().post(new CountEvent(position));
				}
			});
		} else
		{
			((ViewGroup) view).
					setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
					holder.ivCheckable.setVisibility(View.GONE);
			view.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
					intent.putExtra("goodstimes_id", cart.getGoodsTimesId());
					IntentRouter.dispatch(getContext(), intent);

				}
			});
		}

		holder.tvGoodsName.setText(cart.getGoodsName());
		holder.dvGoodsImg.setUrl(cart.getThumbnail());


		// Ten-yuan items step by 10 with a minimum of 10; other items step by 1 with a minimum of
		// 1.
		if (cart.isTenYuan())
		{
			holder.ivTenYuanBadge.setVisibility(View.VISIBLE);
			holder.numberPicker.setInterval(10);
			holder.numberPicker.setMin(10);
		} else
		{
			holder.ivTenYuanBadge.setVisibility(View.INVISIBLE);
			holder.numberPicker.setInterval(1);
			holder.numberPicker.setMin(1);
		}

		// Remaining times, e.g. 100 total with 37 bought leaves 63.
		final int timesLeft = cart.getTotalTimes() - cart.getTotalBuyTimes();
		String personTimesText = String.format(getContext().getString(R.string.list_item_person_times), cart.getTotalTimes(), timesLeft);
		holder.tvPersonTimes.setText(Html.fromHtml(personTimesText));

		holder.numberPicker.setMode(0);
		// Removing the listener left by an earlier bind keeps listeners from piling up on a
		// recycled picker. It also keeps the previous cart's listener from seeing this cart's
		// value.
		if (holder.numberPicker.getTag() != null)
			holder.numberPicker.removeListener((OnValueChangeListener) holder.numberPicker.getTag());
		holder.numberPicker.setValue(cart.getBuyTimes());
		OnValueChangeListener listener = new OnValueChangeListener()
		{
			@Override
			public void onChange(float oldValue, float value)
			{
				int v = (int) value;
				int oV = (int) oldValue;
				if (v > timesLeft)
				{
					// round the remaining times down to a multiple of the interval
					float interval = holder.numberPicker.getInterval();
					// For example, with 63 left and an interval of 10, 63 / 10.0 = 6.3 is
					// truncated to 6, giving 60; with an interval of 1 the limit stays 63.
					int maxValue = (int) (interval * (int) (timesLeft / interval));
					oV = maxValue;
					holder.numberPicker.setValue(oV);
					v = oV;
				} else if (v < holder.numberPicker.getMin())
				{
					oV = (int) holder.numberPicker.getMin();
					holder.numberPicker.setValue(oV);
					v = oV;
				}
				// After either clamp oV equals v, so that call posts nothing. Only an in-range
				// value that differs from the old one updates the cart and posts the event.
				if (oV != v)
				{
					cart.setBuyTimes(v);
					EventBus.getDefault().post(new BuyTimesChangedEvent(cart.getGoodsTimesId(), v));
				}
			}
		};
		// Stored in the picker's tag so the next bind of this view can find and remove it.
		holder.numberPicker.setTag(listener);
		holder.numberPicker.addListener((OnValueChangeListener) holder.numberPicker.getTag());
		return view;
	}



	@Override
	public void setChecked(View view, boolean checked)
	{
		((ViewHolder) view.getTag()).ivCheckable.setSelected(checked);
	}

	public void setEditable(boolean editable)
	{
		// The redraw rebinds every visible row with the new check-mark visibility and click
		// handler.
		this.editable = editable;
		notifyDataSetChanged();
	}
}
