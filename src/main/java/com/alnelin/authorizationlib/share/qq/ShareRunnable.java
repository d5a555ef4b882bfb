/*
 * Carries one prepared share Bundle and, when run, sends it to QQ from the manager's current
 * Activity with the manager's share listener; it does nothing if no Tencent instance exists.
 */
package com.alnelin.authorizationlib.share.qq;

import android.os.Bundle;

/**
 * 执行QQ分享
 */
class ShareRunnable implements Runnable {
    final QqShareManager owner;
    final Bundle bundle;
    ShareRunnable(final QqShareManager owner,Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }
    @Override
    public void run() {
            if(QqShareManager.tencent != null) {
                QqShareManager.tencent.shareToQQ(QqShareManager.activity, bundle, owner.uiListener);
            }
    }
}
