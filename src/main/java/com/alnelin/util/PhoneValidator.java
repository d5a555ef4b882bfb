package com.alnelin.util;

import java.util.regex.Pattern;

/**
 * Format checks for the account fields: mobile number, password and nickname.
 */
public class PhoneValidator {

    /**
     * 11 digits starting with 1, second digit 3-9.
     */
    static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 6-16 letters or digits (passwrod_format_error).
     */
    static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * 2-16 Chinese characters, letters, digits or underscores.
     */
    static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]{2,16}$");

    public static boolean isMobileNo(String mobileNo) {
        // Null counts as invalid rather than throwing.
        return mobileNo != null && MOBILE.matcher(mobileNo).matches();
    }

    public static boolean isValidPassword(String password) {
        // E.g. "abc123" passes; "abc12" (5 chars) and "abc_123" (underscore) fail.
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 昵称格式校验
     */
    public static boolean isValid(String nickname) {
        // E.g. "ab_1" passes; "a" (too short) and "a b" (space) fail.
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }
}
