package com.alnelin.ui.widget;

/**
 * Told when a CountDownView reaches zero.
 */
public interface CountDownFinishListener {
    /**
     * Called after the text is set to "00:00:00" and the count has stopped.
     */
    void onFinish(CountDownView view);
}
