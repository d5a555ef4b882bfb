package com.push.core;

import android.content.Context;

/**
 * The push service the app talks to: registering for its broadcasts, starting it, and telling it
 * when the app comes to the front or goes away.
 */
public interface PushClient {

    /**
     * Every call takes a Context, so an implementation need not keep one.
     */
    void registerReceiver(Context context);

    void initPush(Context context);

    void resumePush(Context context);

    void pausePush(Context context);

    void resumeApp(Context context);
}
