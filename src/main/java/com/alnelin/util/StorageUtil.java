package com.alnelin.util;

import android.os.Environment;

public class StorageUtil {
    /**
     * Checks whether the external storage can be read and write
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();

        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can ready and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read or write
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
        // True only for MEDIA_MOUNTED. A read-only mount is readable but not writeable, so it
        // returns false.
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }
}
