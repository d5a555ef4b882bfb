package com.alnelin.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

    private static Gson gson;

    /**
     * Shared Gson with default settings.
     */
    public static Gson getGson() {
        // Built on the first call and reused after, with no locking.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * A new Gson that reads and writes dates with the given pattern.
     */
    public static Gson create(String datePattern) {
        // Not cached: every call builds a new instance.
        return new GsonBuilder().setDateFormat(datePattern).create();
    }
}
