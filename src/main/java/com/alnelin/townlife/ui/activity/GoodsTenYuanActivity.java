/*
 * Hosts a new GoodsTenYuanFragment, shown through showFragment under the tag tenyuanFragment.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v4.app.Fragment;

import com.alnelin.townlife.ui.fragment.GoodsTenYuanFragment;

public class GoodsTenYuanActivity extends BaseActivity {
    @Override
    protected void initView() {
        Fragment fragment = new GoodsTenYuanFragment();
        showFragment(fragment, "tenyuanFragment");
    }
}
