/*
 * Hosts a MyWinningRecordListFragment, shown under a fixed tag, as its only content.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.fragment.MyWinningRecordListFragment;

public class MyWinningRecordListActivity extends BaseActivity {

    @Override
    protected void initView() {
        showFragment(new MyWinningRecordListFragment(), "MyWinningRecordListFragment");
    }
}
