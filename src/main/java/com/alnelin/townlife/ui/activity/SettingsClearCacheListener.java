/*
 * Clears the cache, then schedules CacheSizeRefresher on the size label 500 ms later. The label is
 * reread on the UI thread after that delay.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.util.CacheUtil;

class SettingsClearCacheListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsClearCacheListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CacheUtil.clearCache(activity);
        activity.mTvCacheSize.postDelayed(new CacheSizeRefresher(this), 500);
    }
}
