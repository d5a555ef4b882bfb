/*
 * Hosts a NoticeListFragment, shown under the tag "noticelist", as its only content.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.fragment.NoticeListFragment;

public class NoticeListActivity extends BaseActivity {

    @Override
    protected void initView() {
        NoticeListFragment fragment = new NoticeListFragment();
        showFragment(fragment, "noticelist");
    }
}
