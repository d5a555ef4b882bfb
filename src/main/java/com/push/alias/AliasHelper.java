package com.push.alias;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * Sets the JPush alias (the user id) so that pushes can be sent to one user.
 */
public class AliasHelper implements TagAliasCallback {

    static final String TAG = "AliasHelper";

    private static AliasHelper instance;

    private final Context context;

    private AliasHelper(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static AliasHelper getInstance(Context context) {
        // The first caller's context fixes the instance; later contexts are ignored.
        if (instance == null) {
            instance = new AliasHelper(context);
        }
        return instance;
    }

    public void setAlias(String alias) {
        // The result comes back through gotResult on this object.
        JPushInterface.setAlias(context, alias, this);
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        // 0 means the alias is set; any other code is JPush's error code.
        if (code == 0) {
            Log.i(TAG, "alias set: " + alias);
        } else {
            Log.w(TAG, "alias " + alias + " failed, code " + code);
        }
    }
}
