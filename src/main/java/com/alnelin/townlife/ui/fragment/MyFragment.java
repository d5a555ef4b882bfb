/*
 * Hosts the personal tab and switches between a login screen and a profile screen inside its own
 * container. refreshFragments decides which one to show by checking whether any LoginUser row
 * exists in the local database. It runs when the view is created and on each of four bus events.
 * showFragment commits the choice on the child fragment manager and reuses the two cached
 * instances.
 */
package com.alnelin.townlife.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.NoticeEvent;
import com.alnelin.townlife.eventbus.events.RefreshEvent;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.eventbus.events.ShareEvent;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.ServiceLocator;

import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 我
 */
public class MyFragment extends BaseFragment {

    /**
     * If the database query throws, this keeps its previous value, because the catch block does
     * not change it.
     */
    boolean loggedIn = false;

    /**
     * Per instance, so the LoginFragment and MineFragment instances belong to this MyFragment's
     * child fragment manager only and survive view recreation.
     */
    private Map<Integer, Fragment> fragmentCache = new HashMap<Integer, Fragment>();

    private void refreshFragments() {
        // The cache is filled once, on first use. Key 4 holds the login screen and key 5 the
        // profile screen, and these are the only keys showFragment can find.
        if (fragmentCache.size() == 0) {
            fragmentCache.put(4, new LoginFragment());
            fragmentCache.put(5, new MineFragment());
        }
        try {
            // Any stored LoginUser row counts as logged in. For example, one row selects 5
            // (MineFragment), while zero rows select 4 (LoginFragment).
            if (ServiceLocator.getUserManager().getDbHelper().getDao(LoginUser.class).queryForAll().size() > 0) {
                loggedIn = true;
            } else {
                loggedIn = false;
            }
        } catch (Exception e) {
            com.common.log.Logger.d(e);
        }
        showFragment(loggedIn ? 5 : 4);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }


    public void showFragment(int fragmentId) {
        Fragment fragment = fragmentCache.get(fragmentId);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // An already-added fragment is shown again rather than replaced, so it keeps its state. A
        // hide followed by a show in the same transaction leaves it visible.
        if (fragment.isAdded()) {
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
            transaction.show(fragment);
            // commitAllowingStateLoss lets the switch go through even when an event arrives after
            // the host has saved its state.
            transaction.commitAllowingStateLoss();
        } else {
            // replace removes any fragment currently in the container, so switching detaches the
            // other cached fragment.
            transaction.replace(R.id.fragment_my_container, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        refreshFragments();
    }

    @Override
    protected boolean shouldRetainState() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onForgetPwdEvent(RefreshEvent event) {
        refreshFragments();
    }

    @Subscribe
    public void onLoginEvent(ReloadEvent event) {
        refreshFragments();
    }

    @Subscribe
    public void onLogoutEvent(NoticeEvent event) {
        refreshFragments();
    }

    @Subscribe
    public void onRegisetrEvent(ShareEvent event) {
        refreshFragments();
    }
}
