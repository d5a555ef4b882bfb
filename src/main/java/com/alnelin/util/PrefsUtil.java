/*
 * Stores and reads single values in one app-private SharedPreferences file named by
 * DbConstants.DB_NAME. put picks the typed setter from the runtime class of the value and stores
 * other types through toString; get picks the getter from the class of the default, so the default
 * sets both the expected type and the fallback value. Writes use apply, so they show in memory at
 * once and reach disk asynchronously.
 */
package com.alnelin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnelin.DbConstants;

public class PrefsUtil {

    private static final String PREF_NAME = DbConstants.DB_NAME;

    public static void remove2(Context ctx, String key) {
        SharedPreferences perfs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        perfs.edit().remove(key).apply();
    }

    public static void put(Context ctx, String key, Object object) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their string form and must be read back with a String
            // default.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static Object get(Context ctx, String key, Object defaultObject) {
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Reading a key with a default of a different type than the stored value makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default or an unsupported type returns null without reading the file.
            return null;
        }
    }

}
