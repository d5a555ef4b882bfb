/*
 * Runs the base initView first, then sets the activity_life_friends layout as content.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.R;

public class LifeFriendsActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_life_friends);


    }
}
