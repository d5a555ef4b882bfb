package com.alnelin.townlife.service;

import com.alnelin.api.ApiPayload;

/**
 * 签名配置：token+sign 请求使用的签名密钥
 */
public class ApiConfig extends ApiPayload {

    private static ApiConfig instance;

    private ApiConfig() {
        message = "YOUR_RSA_PRIVATE_KEY";
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
