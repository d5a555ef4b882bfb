package com.alnelin.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the old text has slid out, the text at the current position is put in and slides in.
 */
class SlideOutListener extends AnimatorListenerAdapter {

    final VerticalMarqueeView owner;

    SlideOutListener(VerticalMarqueeView view) {
        owner = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int position = owner.currentPosition;
        // The texts may have been replaced by a shorter list while the animation ran.
        if (position >= 0 && position < owner.contentTexts.size()) {
            owner.contentView.setText(owner.contentTexts.get(position));
        }
        // The slide-in animator becomes current, so stopping the view acts on it.
        owner.currentAnimator = owner.slideInAnimator;
        // The target is set again on every use, because both animators share one text view.
        owner.currentAnimator.setTarget(owner.contentView);
        owner.currentAnimator.start();
    }
}
