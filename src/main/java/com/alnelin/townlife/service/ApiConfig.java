package com.alnelin.townlife.service;

import com.alnelin.api.ApiPayload;

/**
 * 签名配置：token+sign 请求使用的签名密钥
 */
public class ApiConfig extends ApiPayload {

    private static ApiConfig instance;

    private ApiConfig() {
        // a key of this build's own (PKCS#8, Base64): the real one is not in the tree
        message = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAOxKfx25eeP3AH23Tdaq1WsV98vh7v8JV6WGX/7WA72LqeUibiorojZ2Z6Z1efIpSKmmH9KQR/ZLLqV1mDoKMI6YjjyhxK51YB/R7CIOgAf+GPqjlK5aN1TUAuElo/dLcAeaUzFUgZRk7TFprKxQ0odUJ3/+GvESrR+Dak6LsQFNAgMBAAECgYAFwbg1xIO1tsTU9exNjefug0sq38bvgQ4Y7Zx/xuhca9Sod8hF+r4ppC+DnK/Aje+ZQn+FT8KREOUtXsoQpULoNSQCebMvbXPQA2sBOUAoZSn0qiE8uE8BPaWz3mgP1dXPH8Ou2N8m8CEzltuHYse6858yjgwf+NJueWagsu0h+QJBAPsVesa+7vZ1KpBCfKsP3JPYIkUZ9l9oUTqmCaNguy585aCUNxySH/wAhT7jEMxMcRXt6OQSmLDQcdF7e1jxW18CQQDw6t6nxRzr9buNf23D2DrPGcBOJBvjH5LwpZqr2o0m1zAL5Qny/epRLDW5aZTyp5YUaEXF6JiT7a4K5uYwbI7TAkEAkghzKUcBqzyILfFNmxyVmTOa8v/fqKv+mpLZhjmLhMVFtPifeTGQAry2wtXD/l7zYuLFkmkyf5wspr8gBaITFwJAJkdbO1LxZnhz5Wai3SRFK9TOnlvUZoEEyuG1MqsWFF7KjolEzGwVx/H7U0t4VBnWmcV7mJd9brusFKVdW8JT6wJBAPfLWq4dVQkrmEFlvPHRCwcuPCynLU+DsvxuT39FEtM3Hst5TZ2xB59v7kLBHaR37RlqdoJR6jZTlhftxLC2ljk=";
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
