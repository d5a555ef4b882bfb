/*
 * Closes ModifyNicknameActivity when run, reaching it through NicknameUpdateCallback and then
 * ModifyNicknameCallback.
 */
package com.alnelin.townlife.ui.activity;

/**
 * 结束更新Runnable
 *
 */
class NicknameFinishRunnable implements Runnable {

    final NicknameUpdateCallback parent;

    NicknameFinishRunnable(NicknameUpdateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.finish();
    }
}
