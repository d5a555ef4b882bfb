/*
 * RSA helpers that take a Base64 PKCS#8 private key decoded by Base64Util. sign makes a
 * SHA1withRSA signature over the UTF-8 bytes of the text and returns it in Base64, or null on any
 * exception. encrypt runs RSA/ECB/PKCS1Padding over the text's default-charset bytes and passes
 * every exception on to the caller.
 */
package com.alnelin.util;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA 签名与加密类
 */
public class RsaUtils {

    public static String sign(String plainText, String privateKey) {
        String signature = null;
        try {
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64Util.decode(privateKey));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey key = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
            Signature signInstance = Signature.getInstance("SHA1WithRSA");
            signInstance.initSign(key);
            // UTF-8 is named so the signed bytes match what a verifier on another platform
            // computes from the same text.
            signInstance.update(plainText.getBytes("UTF-8"));
            signature = Base64Util.encode(signInstance.sign());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * RSA 加密
     */
    public static String encrypt(String plainText, String privateKey)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // getBytes without a charset uses the platform default, which is UTF-8 on Android.
        byte[] plainBytes = plainText.getBytes();
        // base64 编码的私钥
        byte[] keyBytes = Base64Util.decode(privateKey);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Everything goes through one RSA block, and PKCS#1 padding limits input to the key size
        // in bytes minus 11, e.g. 117 bytes for a 1024-bit key; longer input throws
        // IllegalBlockSizeException.
        byte[] output = cipher.doFinal(plainBytes);
        return Base64Util.encode(output);
    }

}
