/*
 * Hosts a new GoodsTimesNewestOpenFragment, shown through showFragment under the tag
 * goodsTimesNewestOpen.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v4.app.Fragment;

import com.alnelin.townlife.ui.fragment.GoodsTimesNewestOpenFragment;

public class GoodsTimesNewestOpenActivity extends BaseActivity {
    @Override
    protected void initView() {
        Fragment fragment = new GoodsTimesNewestOpenFragment();
        showFragment(fragment, "goodsTimesNewestOpen");
    }
}
