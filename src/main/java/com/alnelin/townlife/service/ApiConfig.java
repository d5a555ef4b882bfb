package com.alnelin.townlife.service;

import com.alnelin.api.ApiPayload;

/**
 * 签名配置：token+sign 请求使用的签名密钥
 */
public class ApiConfig extends ApiPayload {

    private static ApiConfig instance;

    private ApiConfig() {
        // The app's own key is not in the tree (its placeholder is "YOUR_RSA_PRIVATE_KEY", which RsaUtils
        // cannot read, so sign would be null and the request fail): a PKCS#8 key made for the replacement
        // server, which checks the token only.
        message = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALOcjp8uefyy0FhS5ztxYKX6X61Hb37yxlEmtGMxzYDCVLtm"
                + "6Y6pMCC81uXmV2kpHSDQDDsJzYeUlR6D7dSxYprrRq5Ycb8x85QBzpzjeXnj0PAbJa8FT4EwDDxwCJg36Xma6vKU3wuTymQ2"
                + "PKeAWHzoCze034ghWXRTbpqASurxAgMBAAECgYBbnEe2c0svE7lmw2pDjHGiVtEEHcKFuqhibd5mFdneicAUEcqgxDTTDd6C"
                + "RnlhHuJHgTYryrU1KRjiBqKA8LT8upTNU8yG0JlVWGUnBcgxUYshCiYMajZw+g4Vdn4++K4QS3e7eSRKSpyASHpw2qObpQRe"
                + "WC50F8xxEHJNhV+zwQJBAN21kZ1RskSIMF1vJAeKkcXQyn4c+LUit3XAAXT3C84le9a1HaX/wayn0yzEWv3WPE2UGBeq2ZGY"
                + "Nv1mYtNPnskCQQDPZChcDc+a4gb0HeuDxGTKpmCesAXMbV7ZjylaqfbIR1OlAmnG0AG2/N1amSqgyXGDZ9GvUdP0ulE/vEa4"
                + "LTbpAkBMeM0yEzTG+KaeA7DMvRoMvjiqCTor2D6pacHW40N6JmmxpCUG1dGqyPRI861i8ps4MwWgXDjRRExrWP5rXoIpAkA0"
                + "ZCz99E855Ve0W8qfYwHDX/yQmg8c8ZRAibX8vWsmdT5gNRfbrbiBLagNtxvZuon+lD+YdqeA74CPBVUoOePhAkEA12q6QKef"
                + "8VlBvNuCNTNKqxdnioE9FK+FEAKV0DRkcrjKhbQcSTS0Yc9jTt0RRa6f3BgxPc0haml+uxD2EwqawA==";
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
