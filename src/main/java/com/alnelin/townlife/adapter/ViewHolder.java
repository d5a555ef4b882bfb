/*
 * Plain holder for one cart row's child views, filled once from the ItemList getters and kept in
 * the row's tag by ListAdapter.
 */
package com.alnelin.townlife.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.alnelin.townlife.ui.widget.BuyTimesPicker;
import com.alnelin.ui.widget.DraweeView;

final class ViewHolder
{
	ImageView ivCheckable;
	TextView tvGoodsName;
	DraweeView dvGoodsImg;
	ImageView ivTenYuanBadge;
	TextView tvPersonTimes;
	BuyTimesPicker numberPicker;
}
