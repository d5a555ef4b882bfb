/*
 * Row view for the cart list. It inflates the cart item layout into itself and keeps references to
 * the check mark, name, image, badge, person-times text and number picker. ListAdapter copies
 * these through the getters into a ViewHolder. Checking the row also selects the check-mark image,
 * so that image's selected state follows the row's checked state.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.widget.BuyTimesPicker;
import com.alnelin.ui.widget.CheckableLayout;
import com.alnelin.ui.widget.DraweeView;

final class ItemList extends CheckableLayout
{

	final ListAdapter adapter;
	ImageView ivCheckable;
	TextView tvGoodsName;
	DraweeView dvGoodsImg;
	ImageView mIvTenYuanBadge;
	TextView mTvPersonTimes;
	BuyTimesPicker mNumberPicker;

	public ItemList(ListAdapter adapter, Context context)
	{
		super(context);
		this.adapter = adapter;
		// Inflating with this as root attaches the layout's children to this layout, so the
		// findViewById lookups below find them.
		View root = LayoutInflater.from(context).inflate(R.layout.item_list_cart, this);
		ivCheckable = (ImageView) root.findViewById(R.id.iv_checkable);
		tvGoodsName = (TextView) root.findViewById(R.id.tv_goods_name);
		dvGoodsImg = (DraweeView) root.findViewById(R.id.dv_goods_img);
		mIvTenYuanBadge = (ImageView) root.findViewById(R.id.ten_yuan_badge);
		mTvPersonTimes = (TextView) root.findViewById(R.id.tv_person_time);
		mNumberPicker = (BuyTimesPicker) root.findViewById(R.id.list_number_picker);
	}

	public DraweeView getDvGoodsImg()
	{
		return dvGoodsImg;
	}


	public ImageView getIvCheckable()
	{
		return ivCheckable;
	}

	public ImageView getIvTenYuanBadge()
	{
		return mIvTenYuanBadge;
	}


	public BuyTimesPicker getNumberPicker()
	{
		return mNumberPicker;
	}

	public TextView getTvGoodsName()
	{
		return tvGoodsName;
	}

	public TextView getTvPersonTimes()
	{
		return mTvPersonTimes;
	}

	@Override
	public void setChecked(boolean checked)
	{
		// Mirrors the checked state onto the image's selected state, then leaves the row's own
		// checked handling to CheckableLayout.
		ivCheckable.setSelected(checked);
		super.setChecked(checked);
	}
}
