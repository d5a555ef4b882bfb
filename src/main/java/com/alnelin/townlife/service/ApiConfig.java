package com.alnelin.townlife.service;

import com.alnelin.api.ApiPayload;

/**
 * 签名配置：token+sign 请求使用的签名密钥
 */
public class ApiConfig extends ApiPayload {

    private static ApiConfig instance;

    private ApiConfig() {
        // a PKCS#8 RSA key (Base64) made for this build: RsaUtils.sign needs a real one; the server
        // reads the token, it has no public key to check the sign with
        message = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMNJs1Seif7k0sqk0952oT+PnCupV63JyjlJ1KTQlSED78ns"
                + "jcU4urBKLGZTPaREqGlWMmTWjP6nriGAA4FF5bZM0MV88ksvQhFxgbZAZqJTzFjh/yRfJIvgqL6/LRR6nMCFHAmU1sv9zEsw"
                + "B5wmEdWqFcHLCA/s81PkCksZg7pRAgMBAAECgYA7iucgr84HZ6FVo/ftZmI3zQOi1FklZddArGAneGlfzaF5AaUgMvHI+nSb"
                + "JlovEbf/lgZ7dGc85cdT84IeEj+9Ukt39yKNTYMN/K/agzuQoAoCC12Ebi4nUj7LyTqfwDQK3GZW2giRSFxkCEp52DQiXWOd"
                + "0YcCvNRkW3x/vS5kIQJBAPw/vQIfbCfsmdac0w80o41+xDLTOyAxisvbamQv5Gd1I52CayRG8QvG5ju03C4J1KUUNB3FrdzL"
                + "9NeGgWqyeEUCQQDGMR9nmYv7xfV4Be0Ee2g39XZHGKUrVxGT0GdknjdXVyFLGstaJjHLsXK7GbYR1X5fqSNtzlUzzn7MI4Gb"
                + "+5idAkEAy/mymjvUlrgxciTgWuRi+PEwMDU1E4RcSxqDfr5ngO1tPloOz4f6NV7CIDfQ7/2NEWwz9Hs8a1YWCA5BKolkzQJA"
                + "TsNk5Kor7IIOfIV2XUqh72M4fya3NVMj5Cd1f5I1EhvJWmyqlggJ0BaULvEX31yGHYQ9VT0jtTQCRiRyNMg3LQJAIEGIjx4h"
                + "ebozV3/adVVzUlHJkVN2WXfH631+zW5QqLym8rpxUonzkF4jRjC89C16M9i87ga4QZg8FpLgxU+z6Q==";
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
