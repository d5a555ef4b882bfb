/*
 * Shows a user's personal center: a header bound to a User and tabbed pages from a
 * PersonalCenterPagerAdapter. initView first binds an empty User and sets the layout, then binds
 * the views, connects the pager and tabs and reads the user id and page category from the intent.
 * It selects that page and calls startTracking, which requests the user's short profile with the
 * stored id.
 */
package com.alnelin.townlife.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ActivityPersonalCenterBinding;
import com.alnelin.townlife.entity.User;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.ShareGoodsService;
import com.alnelin.townlife.service.SnatchRecordService;
import com.alnelin.townlife.service.UserService;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.main_viewpager)
    ViewPager mMainViewpager;

    ActivityPersonalCenterBinding binding;
    /**
     * Holds -1 when the intent has no id, and is assigned in initView before startTracking reads
     * it.
     */
    Integer userId;

    UserService userService = ServiceLocator.getUserManager();
    SnatchRecordService recordService = ServiceLocator.getOrderService();
    ShareGoodsService profileService = ServiceLocator.getShareGoodsService();

    public void startTracking() {
        PersonalCenterUserCallback callback =
                new PersonalCenterUserCallback(this);
        // Each call creates a fresh callback for the short user request.
        userService.getShortUser(userId, callback);
    }

    @Override
    protected void initView() {
        binding = ActivityPersonalCenterBinding.inflate(getLayoutInflater());
        // Gives the bindings a non-null user to read before the profile arrives.
        binding.setUser(new User());
        setContentView(binding.getRoot());
        // Must follow setContentView, because the tab and pager views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        PersonalCenterPagerAdapter pagerAdapter = new PersonalCenterPagerAdapter(this, this);
        // Keeps two pages on each side of the current one alive, so neighbouring tabs are not
        // rebuilt.
        mMainViewpager.setOffscreenPageLimit(2);
        mMainViewpager.setAdapter(pagerAdapter);
        mTabs.setupWithViewPager(mMainViewpager);

        // 显示对应的标签
        userId = getIntent().getIntExtra("user_id", -1);
        // The category defaults to 0, and indexOfItem maps it to the page position that is then
        // selected.
        Integer category = getIntent().getIntExtra("page_category", 0);
        mMainViewpager.setCurrentItem(pagerAdapter.indexOfItem(category));

        // Runs last because userId is read from the intent just above.
        startTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
