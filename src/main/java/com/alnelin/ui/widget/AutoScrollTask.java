package com.alnelin.ui.widget;

/**
 * One auto-scroll step of a SlideView: moves to the next page and schedules the next step, as long
 * as auto-scroll is on.
 */
class AutoScrollTask implements Runnable {

    final SlideView owner;

    AutoScrollTask(SlideView view) {
        owner = view;
    }

    @Override
    public void run() {
        // Checked on every run; once autoScroll is off the task returns without scheduling again,
        // ending the chain.
        if (!owner.autoScroll) {
            return;
        }
        // A single page is never moved, yet the chain keeps running while autoScroll is on.
        if (owner.adapter != null && owner.adapter.getCount() > 1) {
            owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1, true);
        }
        owner.scheduleAutoScroll();
    }
}
