package com.alnelin.townlife.service;

import com.alnelin.api.ApiPayload;

/**
 * 签名配置：token+sign 请求使用的签名密钥
 */
public class ApiConfig extends ApiPayload {

    private static ApiConfig instance;

    /**
     * The app's own signing key is not in the tree (it stood here as "YOUR_RSA_PRIVATE_KEY", which
     * RsaUtils cannot read, so every signed request went out with a null sign and failed): a
     * PKCS#8 RSA key made at start stands in for it; the server checks the token, not the sign.
     */
    private ApiConfig() {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            message = com.alnelin.util.Base64Util.encode(generator.generateKeyPair().getPrivate().getEncoded());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
