/*
 * Hosts ShareGoodsNewestFragment, which initView creates and shows under the tag
 * ShareGoodsNewestFragment.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.fragment.ShareGoodsNewestFragment;

public class ShareGoodsNewestActivity extends BaseActivity{

    @Override
    protected void initView() {

        ShareGoodsNewestFragment goodsFragment = new ShareGoodsNewestFragment();
        showFragment(goodsFragment, "ShareGoodsNewestFragment");
    }

}
