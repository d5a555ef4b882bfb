/*
 * Shows a GoodsCategoryListFragment under the tag "goodsCategory" through showFragment in
 * initView.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.fragment.GoodsCategoryListFragment;

public class GoodsCategoryListActivity extends BaseActivity{

	@Override
	protected void initView() {

        GoodsCategoryListFragment fragment = new GoodsCategoryListFragment();
        showFragment(fragment, "goodsCategory");

	}

}
