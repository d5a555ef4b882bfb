/*
 * Closes ModifyGenderActivity when run, reaching it through UpdateUiCallback and
 * ModifyGenderCallback.
 */
package com.alnelin.townlife.ui.activity;

/**
 * 更新界面后关闭界面的Runnable
 *
 */
class UpdateUiFinishRunnable implements Runnable {

    final UpdateUiCallback parent;

    UpdateUiFinishRunnable(UpdateUiCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.finish();
    }
}
