/*
 * Closes the startup activity when run, and holds no other state.
 */
package com.alnelin.townlife.ui.activity;

class StartupFinishTask implements Runnable {

    final StartupActivity activity;

    StartupFinishTask(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
