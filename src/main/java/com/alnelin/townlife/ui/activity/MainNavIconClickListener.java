/*
 * Switches the main screen to the tab whose page id the clicked nav icon carries.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.ui.widget.NavIconView;

/**
 * 导航图标单击监听器
 *
 */
class MainNavIconClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainNavIconClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Attach this listener only to NavIconView views; any other view fails this cast.
        NavIconView navIconView = (NavIconView) v;
        activity.selectTab(navIconView.getPageId());
    }
}
