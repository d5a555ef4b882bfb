/* Stand-in for the FenteNix pay SDK (com.fentenix.sdk.util.Md5Util): MD5 of the UTF-8 text as 32
 * lowercase hex digits. */
package com.fentenix.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return AesHexCipher.toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
