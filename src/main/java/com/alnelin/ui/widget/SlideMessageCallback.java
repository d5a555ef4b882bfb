package com.alnelin.ui.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the SlideView handler's messages: message 0 is an auto-scroll step. Posted
 * AutoScrollTasks run by themselves and do not come here.
 */
class SlideMessageCallback implements Handler.Callback {

    final SlideView owner;

    SlideMessageCallback(SlideView view) {
        owner = view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other message codes return false, so the handler's own handling receives them.
        if (msg.what == 0) {
            // A new task is made for each message.
            new AutoScrollTask(owner).run();
            return true;
        }
        return false;
    }
}
