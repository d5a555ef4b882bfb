/*
 * Handler bound to the looper of the thread that builds the animator. On message 0 it empties the
 * overlay, ignoring any error, and then clears the animating flag. Other message codes are
 * ignored.
 */
package com.alnelin.townlife.ui.feedback;

import android.os.Handler;
import android.os.Message;

class AnimationHandler extends Handler {

    final FlyToCartAnimator owner;

    AnimationHandler(FlyToCartAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // all flying images have finished: clear the overlay
                try {
                    owner.overlay.removeAllViews();
                } catch (Exception ignored) {
                }
                owner.animating = false;
                break;
        }
    }

}
