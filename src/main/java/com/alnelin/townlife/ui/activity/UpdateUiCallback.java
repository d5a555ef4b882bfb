/*
 * Handles the user data refresh started by ModifyGenderCallback. A failure shows a Snackbar, and
 * success posts SyncEvent and closes ModifyGenderActivity 500 ms later through
 * UpdateUiFinishRunnable.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Handler;
import android.support.design.widget.Snackbar;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.SessionCallback;

/**
 * snakeBar中更新UI中的回调方法
 *
 */
class UpdateUiCallback extends SessionCallback {

    final ModifyGenderCallback parent;

    UpdateUiCallback(ModifyGenderCallback parent) {
        this.parent = parent;
    }

    @Override
    protected void onFailure(int reason) {
        Snackbar.make(parent.activity.getWindow().getDecorView(), parent.activity.getString(R.string.update_ui_failed), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The delay uses a Handler bound to the calling thread's Looper, so onSuccess must be called
     * on a thread that has one.
     */
    @Override
    protected void onSuccess(Object result) {
        // 更新UI
        parent.activity.getEventBus().post(new SyncEvent());

        // 延迟关闭界面
        new Handler().postDelayed(new UpdateUiFinishRunnable(this), 500);
    }
}
