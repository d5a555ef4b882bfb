/*
 * Pre-draw listener that starts the loading image's frame animation just before the image is
 * drawn; LoadingDialogFragment attaches it in onCreateView.
 */
package com.alnelin.townlife.ui.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

class LoadingAnimationStarter implements ViewTreeObserver.OnPreDrawListener {
    final LoadingDialogFragment fragment;
    final ImageView imageView;

    LoadingAnimationStarter(LoadingDialogFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public boolean onPreDraw() {
        // The cast requires the image's drawable to be an AnimationDrawable; the isRunning check
        // stops later pre-draw passes from restarting it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
