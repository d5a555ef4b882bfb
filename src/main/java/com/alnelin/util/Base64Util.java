package com.alnelin.util;

import android.util.Base64;

/**
 * Base64 without line breaks, as the signing code sends it.
 */
public class Base64Util {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * NO_WRAP leaves out the line breaks Base64.DEFAULT adds every 76 characters.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
