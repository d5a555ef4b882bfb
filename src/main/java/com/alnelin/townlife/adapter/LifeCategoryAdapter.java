/*
 * Fixed grid of life categories. The constructor builds ten entries from drawable and string
 * resources, each paired with the same web page URL, and adds them as the adapter's data. Rows
 * bind their category, and the adapter is every row's click handler. A category whose name equals
 * the life_friends string opens LifeFriendsActivity. Any other category opens WebActivity with the
 * category's name as title and its URL.
 */
package com.alnelin.townlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.IntentRouter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ItemLifeCategoryBinding;
import com.alnelin.townlife.entity.LifeCategory;
import com.alnelin.townlife.ui.activity.LifeFriendsActivity;
import com.alnelin.townlife.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class LifeCategoryAdapter extends DataBindingListAdapter<LifeCategory> implements View.OnClickListener {

	public LifeCategoryAdapter(Context context) {
		super(context);
		// Runs in the constructor after super(context), since it needs getContext; the list is
		// therefore filled before the adapter is attached to any view.
		initData();
	}

	void initData() {
		// The order of the adds below is the display order; each entry is an icon, a localized
		// title and a URL.
		List<LifeCategory> categories = new ArrayList<>();
		Drawable delegateDriveDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_delegate_drivice);
		// Titles are resolved once here in the current locale, so they do not follow a later
		// locale change until the adapter is rebuilt.
		String delegateDriveTitle = getContext().getString(R.string.life_delegate_drive);
		categories.add(new LifeCategory(delegateDriveDrawable, delegateDriveTitle, "http://city-portal.example/page/recruit.html"));

		Drawable activiDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_activity);
		String activiTitle = getContext().getString(R.string.life_activity);
		categories.add(new LifeCategory(activiDrawable, activiTitle, "http://city-portal.example/page/recruit.html"));

		Drawable recruitmentDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_job);
		String recruitmentTitle = getContext().getString(R.string.life_recruitmen);
		categories.add(new LifeCategory(recruitmentDrawable, recruitmentTitle, "http://city-portal.example/page/recruit.html"));

		Drawable friendsDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_flower);
		String friendsTitle = getContext().getString(R.string.life_flower);
		categories.add(new LifeCategory(friendsDrawable, friendsTitle, "http://city-portal.example/page/recruit.html"));

		Drawable businessIdeaDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_mic_business);
		String businessIdeaTitle = getContext().getString(R.string.life_mic_business);
		categories.add(new LifeCategory(businessIdeaDrawable, businessIdeaTitle, "http://city-portal.example/page/recruit.html"));

		Drawable iconLifeCategoryBusiness = getContext().getResources().getDrawable(R.mipmap.icon_life_category_business);
		String title = getContext().getString(R.string.life_business);
		categories.add(new LifeCategory(iconLifeCategoryBusiness, title, "http://city-portal.example/page/recruit.html"));

		Drawable lifeCategoryFoodDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_food);
		String title1 = getContext().getString(R.string.life_food);
		categories.add(new LifeCategory(lifeCategoryFoodDrawable, title1, "http://city-portal.example/page/recruit.html"));

		Drawable lifeCategoryConvenienceDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_convenience);
		String title2 = getContext().getString(R.string.life_convenience);
		categories.add(new LifeCategory(lifeCategoryConvenienceDrawable, title2, "http://city-portal.example/page/recruit.html"));

		Drawable lifeCategoryEntertainDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_entertainment);
		String title3 = getContext().getString(R.string.life_entertainment);
		categories.add(new LifeCategory(lifeCategoryEntertainDrawable, title3, "http://city-portal.example/page/recruit.html"));

		Drawable secondHandDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_up_bring);
		String secondHandTitle = getContext().getString(R.string.life_upbring);
		categories.add(new LifeCategory(secondHandDrawable, secondHandTitle, "http://city-portal.example/page/recruit.html"));

		// All ten entries are handed over in one call after the list is complete.
		addItems(categories);

	}

	@Override
	public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding binding) {
		ItemLifeCategoryBinding b = (ItemLifeCategoryBinding) binding;
		// With no executePendingBindings call, the binding updates its views on the next frame
		// rather than at once.
		b.setLifeCategory(getItem(position));
	}

	@Override
	public void onClick(View v) {
		// The view's tag must hold the LifeCategory; a missing tag makes getName throw a
		// NullPointerException.
		LifeCategory lc = (LifeCategory) v.getTag();
		// Both sides of the comparison come from the same string resources, so the match holds in
		// any locale.
		if (lc.getName().equals(getContext().getString(R.string.life_friends))) {
			IntentRouter.dispatchToClass(getContext(), LifeFriendsActivity.class);
		} else {
			Intent intent = new Intent(getContext(), WebActivity.class);
			intent.putExtra("title", lc.getName());
			intent.putExtra("url", lc.getUrl());
			// The title and url extras carry the category's name and URL to the web screen.
			IntentRouter.dispatch(getContext(), intent);
		}
	}

	@Override
	public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
		ItemLifeCategoryBinding binding = ItemLifeCategoryBinding.inflate(LayoutInflater.from(getContext()), parent, false);
		// The same adapter instance handles clicks for every row it creates.
		binding.setActionHandler(this);
		return new DataBindingListAdapter.ViewHolder(binding);
	}
}
