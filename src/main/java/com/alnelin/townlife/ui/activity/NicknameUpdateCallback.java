/*
 * After the local user data refresh succeeds, posts SyncEvent so screens redraw, then closes
 * ModifyNicknameActivity 500 ms later through NicknameFinishRunnable.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Handler;

import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.SessionCallback;

/**
 * 更新昵称界面
 *
 */
class NicknameUpdateCallback extends SessionCallback {

    final ModifyNicknameCallback parent;

    NicknameUpdateCallback(ModifyNicknameCallback parent) {
        this.parent = parent;
    }

    @Override
    protected void onSuccess(Object result) {
        // 更新本地数据成功并更新UI
        parent.activity.getEventBus().post(new SyncEvent());

        // new Handler() binds to the calling thread's Looper, so onSuccess must run on a thread
        // that has one.
        new Handler().postDelayed(new NicknameFinishRunnable(this), 500);
    }

}
