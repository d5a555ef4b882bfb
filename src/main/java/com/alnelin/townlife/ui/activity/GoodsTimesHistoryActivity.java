/*
 * Hosts a new GoodsTimesHistoryFragment, shown through showFragment under the tag
 * goodsTimesHistory.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v4.app.Fragment;

import com.alnelin.townlife.ui.fragment.GoodsTimesHistoryFragment;

public class GoodsTimesHistoryActivity extends BaseActivity {
    @Override
    protected void initView() {
        Fragment fragment = new GoodsTimesHistoryFragment();
        showFragment(fragment, "goodsTimesHistory");
    }
}
