/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. getFolderSize adds up the file lengths under a directory, and deleteContents
 * removes everything beneath one while leaving the directory itself.
 */
package com.alnelin.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtil {

    /**
     * The cache size as text, e.g. "0.0B", "12.5KB", "3.2MB".
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    static long getFolderSize(File file) {
        // getExternalCacheDir is null when external storage is not available, which counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the directory cannot be read, and that directory is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a directory that still
                // has entries.
                deleteContents(child);
                child.delete();
            }
        }
    }

    static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // E.g. 1536 bytes divides once to 1.5KB; GB is the largest unit, so larger sizes stay in
        // GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
