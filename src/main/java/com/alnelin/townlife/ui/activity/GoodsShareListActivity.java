/*
 * Hosts a new GoodsShareListFragment, shown through showFragment under the tag goodsShareList.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v4.app.Fragment;

import com.alnelin.townlife.ui.fragment.GoodsShareListFragment;

public class GoodsShareListActivity extends BaseActivity {
    @Override
    protected void initView() {
        Fragment fragment = new GoodsShareListFragment();
        showFragment(fragment, "goodsShareList");
    }
}
