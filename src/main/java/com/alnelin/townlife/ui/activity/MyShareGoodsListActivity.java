/*
 * Hosts the share-goods list by showing its fragment under the tag myShareGoodsList.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.fragment.MyShareGoodsListFragment;

/**
 * 我的晒单
 */
public class MyShareGoodsListActivity extends BaseActivity {
    @Override
    protected void initView() {
        showFragment(new MyShareGoodsListFragment(), "myShareGoodsList");
    }
}
