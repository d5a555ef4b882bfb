/*
 * Counts running flight animations: each start adds one and each end subtracts one.
 */
package com.alnelin.townlife.ui.feedback;

import android.view.animation.Animation;

class FlyAnimationListener implements Animation.AnimationListener {

    final FlyToCartAnimator owner;

    FlyAnimationListener(FlyToCartAnimator owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        owner.pendingAnimations--;
        // When the count returns to zero, it sets animating and sends message 0 so
        // AnimationHandler empties the overlay. For example, two overlapping flights take the
        // count 1, 2, 1, 0, and the overlay is cleared once.
        if (owner.pendingAnimations == 0) {
            owner.animating = true;
            owner.handler.sendEmptyMessage(0);
        }
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {
        owner.pendingAnimations++;
    }
}
