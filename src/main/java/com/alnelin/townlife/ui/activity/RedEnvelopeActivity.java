/*
 * Shows the user's red envelopes in a tabbed pager whose pages come from RedEnvelopePagerAdapter.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.RedEnvelopeService;
import com.alnelin.townlife.service.ServiceLocator;

/**
 * 我的红包：可用与已过期两个标签页
 */
public class RedEnvelopeActivity extends BaseActivity {

    TabLayout mTabs;
    ViewPager mViewPager;

    RedEnvelopeService service = ServiceLocator.getRedEnvelopeService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.main_viewpager);

        mViewPager.setAdapter(new RedEnvelopePagerAdapter(this, this));
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter is set
        // first.
        mTabs.setupWithViewPager(mViewPager);
    }
}
