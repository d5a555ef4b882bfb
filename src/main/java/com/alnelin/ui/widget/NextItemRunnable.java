/*
 * Runnable that calls showNext on the marquee view it was given.
 */
package com.alnelin.ui.widget;

class NextItemRunnable implements Runnable{

    final VerticalMarqueeView owner;

    NextItemRunnable(VerticalMarqueeView view) {
        owner = view;
    }

    @Override
    public void run() {
        owner.showNext();
    }
}
