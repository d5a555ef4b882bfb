/*
 * Hosts a new GoodsSearchFragment, shown through showFragment under the tag goodsSearch.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v4.app.Fragment;

import com.alnelin.townlife.ui.fragment.GoodsSearchFragment;

public class GoodsSearchActivity extends BaseActivity {
    @Override
    protected void initView() {
        Fragment fragment = new GoodsSearchFragment();
        showFragment(fragment, "goodsSearch");
    }
}
