package com.common.log;

import android.util.Log;

/**
 * The app's debug logger; everything goes to android.util.Log under one tag.
 */
public class Logger {

    static final String TAG = "Logger";

    /**
     * A Throwable is logged with its stack trace, anything else as its text.
     */
    public static void d(Object message) {
        if (message instanceof Throwable) {
            // String.valueOf lets a Throwable without a message still log, as "null", with its
            // trace.
            Log.d(TAG, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void logMessage(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Logs the object's class and text, e.g. the tag of a callback.
     */
    public static void logObject(Object object) {
        // Null is written as "null" instead of failing on getClass().
        Log.d(TAG, object == null ? "null" : object.getClass().getName() + ": " + object);
    }
}
