/* Stand-in for the QQ connect SDK (obfuscated com.tencent.open.utils.q): a() hands out the SDK's
 * main-thread Handler. */
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

public class q {

    private static Handler mainHandler;

    public static Handler a() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
