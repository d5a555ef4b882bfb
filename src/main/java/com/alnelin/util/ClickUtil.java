package com.alnelin.util;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ClickUtil {

    /**
     * Two taps closer than this count as one double click.
     */
    static final long INTERVAL = 500;

    /**
     * 0 means no tap yet, so the first tap never counts as fast.
     */
    private static long lastClickTime = 0;

    /**
     * True when the previous tap was less than INTERVAL ago; every call records its own time.
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime does not jump when the wall clock is set.
        long time = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && time - lastClickTime < INTERVAL;
        lastClickTime = time;
        return fast;
    }
}
