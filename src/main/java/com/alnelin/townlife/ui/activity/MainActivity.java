/*
 * Main screen with four tab fragments, kept in a map under indices 0 to 3 and switched either from
 * the bottom nav bar or by a posted TabSwitchEvent. Before any tab is selected, onCreate sets up
 * the nav bar, because selectTab also highlights the nav icon. Location is requested only for a
 * logged-in user who has none yet. The cart badge on the list icon is refreshed from the cart size
 * on each ExitEvent.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fentenix.sdk.main.FenteNix;
import com.alnelin.IntentRouter;
import com.alnelin.baiduservice.location.LocationManager;
import com.alnelin.townlife.AppConfig;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.ExitEvent;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserManager;
import com.alnelin.townlife.ui.fragment.GoodsFragment;
import com.alnelin.townlife.ui.fragment.LifeFragment;
import com.alnelin.townlife.ui.fragment.ListFragment;
import com.alnelin.townlife.ui.fragment.MyFragment;
import com.alnelin.townlife.ui.feedback.ActivityResultDispatcher;
import com.alnelin.ui.widget.NavIconView;
import com.alnelin.ui.widget.NavLayout;

import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {

    private NavLayout navLayout;
    private NavIconView navIcon;
    /**
     * Tab index to fragment; initFragments fills keys 0 to 3, and these instances live as long as
     * the activity.
     */
    private Map<Integer, Fragment> fragments = new HashMap<>();

    /**
     * 开始定位
     */
    private void startTracking() {
        // Only a logged-in user without a stored location gets a location callback registered on
        // the LocationManager singleton.
        UserManager userManager = ServiceLocator.getUserManager();
        LoginUser user = userManager.getLoginUser();
        //如果没有经纬度，拉取经纬度信息
        if (user != null && !user.isHasLocation()) {
            LocationManager.getInstance().setCallback(new MyLocationCallback(this));
        }
    }

    /**
     * 初始化底部导航栏
     */
    private void stopTracking() {
        // Must run before initFragments: selectTab calls navLayout, and the ExitEvent handler uses
        // navIcon.
        navLayout = (NavLayout) findViewById(R.id.navbar);
        navIcon = (NavIconView) navLayout.findViewById(R.id.navicon_list);
        navLayout.setOnItemClickListener(new MainNavIconClickListener(this));
    }

    /**
     * 初始化子Fragment
     */
    private void initFragments() {
        fragments.put(0, new GoodsFragment());
        fragments.put(1, new LifeFragment());
        fragments.put(2, new ListFragment());
        fragments.put(3, new MyFragment());
        // Tab 0 is shown first.
        selectTab(0);
    }

    /**
     * The index must be 0 to 3, or the map returns null and isAdded throws. Because replace
     * removes whatever fragment the container holds, a tab left earlier is no longer added and is
     * replaced again. The isAdded branch is reached when the current tab is picked again; there
     * hide followed by show leaves it visible.
     */
    public void selectTab(int index) {
        Fragment fragment = fragments.get(index);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment.isAdded()) {
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
            // commitAllowingStateLoss does not throw when state has already been saved, such as
            // when an event arrives while the activity is in the background, but the change can
            // then be lost on restore.
            transaction.show(fragment).commitAllowingStateLoss();
        } else {
            transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
        navLayout.setNavIconSelected(index);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ActivityResultDispatcher.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 切换频道
     */
    @Subscribe
    public void onChangeChannelEvent(TabSwitchEvent event) {
        // A null value is ignored; otherwise, for example, TabSwitchEvent(2) from the goods screen
        // selects the ListFragment.
        if (event.value != null)
            selectTab(event.value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IntentRouter.dispatchToClass(this, StartupActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setExitOnBackEnabled(true);
        stopTracking();
        initFragments();
        // 开始定位
        startTracking();

        // Runs only when AppConfig.IS_DEBUG is set.
        if (AppConfig.IS_DEBUG) {
            // init支付
            FenteNix.init(this, 1, "YOUR_FENTENIX_APP_ID");
        }
    }

    @Subscribe
    public void onShoppingCarChangeEvent(ExitEvent event) {
        // 显示购物车数量
        int size = ServiceLocator.getListService().getCartList().size();
        // The badge shows the cart list size as is, so an empty cart passes 0 and three items pass
        // 3.
        navIcon.setCount(size);
    }
}
