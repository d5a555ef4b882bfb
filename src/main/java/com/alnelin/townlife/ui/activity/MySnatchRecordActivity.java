/*
 * Shows the user's snatch records as tabbed pages. initView sets the layout, binds the views,
 * attaches a SnatchRecordPagerAdapter to the view pager and links the tabs to it. It then opens
 * the page for the category passed in the intent, and onDestroy releases the bound views.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SnatchRecordService;

public class MySnatchRecordActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.main_viewpager)
    ViewPager mMainViewpager;

    SnatchRecordPagerAdapter pagerAdapter;
    SnatchRecordService snatchService = ServiceLocator.getOrderService();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_snatch_record);
        ButterKnife.bind(this);

        pagerAdapter = new SnatchRecordPagerAdapter(this, this);
        // Keeps two pages on each side of the current one alive, so switching between neighbouring
        // tabs does not rebuild them.
        mMainViewpager.setOffscreenPageLimit(2);
        mMainViewpager.setAdapter(pagerAdapter);
        mTabs.setupWithViewPager(mMainViewpager);

        // 显示对应的标签
        Integer category = getIntent().getIntExtra("snatchRecord_category", 0);
        // The category extra defaults to 0 when absent, and the adapter turns the category into a
        // page position before it is selected.
        mMainViewpager.setCurrentItem(pagerAdapter.getPosition(category));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
