package com.alnelin.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    /**
     * Formats the date with the pattern; a null date gives null, so a binding shows nothing.
     */
    public static String format(String pattern, Date date) {
        if (date == null) {
            return null;
        }
        // SimpleDateFormat keeps mutable state, so one is made per call rather than shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
