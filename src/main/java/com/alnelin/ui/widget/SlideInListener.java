package com.alnelin.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the new text has slid in, the next one is scheduled.
 */
class SlideInListener extends AnimatorListenerAdapter {

    final VerticalMarqueeView owner;

    SlideInListener(VerticalMarqueeView view) {
        owner = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each finished slide-in schedules exactly one next step, which keeps the cycle going.
        owner.scheduleNext();
    }
}
