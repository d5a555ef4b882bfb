/*
 * Rereads the cache size for the settings screen and writes it into the size label. If that read
 * throws, the exception is printed and the label keeps its old text.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.util.CacheUtil;

class CacheSizeRefresher implements Runnable {

    final SettingsClearCacheListener settingsListener;

    CacheSizeRefresher(SettingsClearCacheListener settingsListener) {
        this.settingsListener = settingsListener;
    }

    @Override
    public void run() {
        try {
            settingsListener.activity.mTvCacheSize.setText(CacheUtil.getCacheSize(settingsListener.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
