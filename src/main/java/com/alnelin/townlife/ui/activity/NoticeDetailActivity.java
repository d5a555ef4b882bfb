/*
 * Hosts a NoticeDetailFragment, which is shown under the tag "NoticeDetailFragment" when the view
 * is initialised.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.ui.fragment.NoticeDetailFragment;

public class NoticeDetailActivity extends BaseActivity {
    @Override
    protected void initView() {
        NoticeDetailFragment fragment = new NoticeDetailFragment();
        String tag = "NoticeDetailFragment";
        showFragment(fragment, tag);
    }
}
