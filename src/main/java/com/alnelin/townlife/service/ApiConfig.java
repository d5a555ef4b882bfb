package com.alnelin.townlife.service;

import com.alnelin.api.ApiPayload;

/**
 * 签名配置：token+sign 请求使用的签名密钥
 * The app's own key is not in the tree (its places hold the text "YOUR_RSA_PRIVATE_KEY", which is
 * no key, so no sign could be made and every signed request failed); this is a key made for the
 * replacement server, whose public half is "rsaPublicKey" in stubs/data/seed.json. The web pages'
 * JS bridge (WebJsBridge) signs with it too.
 */
public class ApiConfig extends ApiPayload {

    /**
     * Every caller of getInstance signs with this one object, so the key is shared app-wide.
     */
    private static ApiConfig instance;

    /**
     * The key is set once, here, as a single Base64 string with no header lines or line breaks.
     */
    private ApiConfig() {
        message = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgLSMaWCXEZdzFzVZ/QQfCoYwAr8doGEEXHVA+8Ill3eeOYRCUCjgHNEzjHfHW9Rgo5fq35ydjKCR1PWcLsUE52xQYN5wHdMpC+mtMBhbELrTOCt2LyxMcbvSWB1/UZCKLlf+QGKoL5JAfWUCKtkaPLgUCpKs/jGFEPsoQlWIeg3S1kUOepxAiAOYZMCyDA8UYvqkKNswX0SxoBaftzquuHL4rCOqqLNYIaoS/pFk/KzK677HQoYdBSIgKP7c6f8P3HnMlw6jWZJEMWSL2jqioCYtHtQ9Ku2HX48ayMx8Uhx9/F561LUhmL56GxbZ8FFFkl6rYRBevqCxsFCLFdersX8uz2qfX+vO+F9U71FWVDLHBudwN9BwNauotHozc/HdXocKUTLr5Uds0RFvr2d7TaczQrIUs3R+kjA3HgWAGv0Bqn6Ulwdb7dI7gKx9Mt9NvkRUXLKmDJDHCjkT82iIW3EqNkGeXB5Xdu0rQ39CMc9IRvEOlwHwGEFw4NLO1QDLfmsH6VlOYB2Y8xt+r3xpNrorLjaVfFpY0IBkdZUuOeO0okbBJp6YaNAo5MxPk85fJjfSI8EuO/c7dNfGc+yyQO329xkGXVHvl5kAH/99q3JX9WiG1/qSdZERNbIvLnjaZKZiGEBSeMlce+vdoZeuzFKcEYHqI10GNi6bejoVJkQ9azfMwf3aQQaMw8UuwX2IA7Bmzm+26XLYwSvi4FeF1NXHsDpiJljnQsLxnID419qpOq+y4TOdXI4x5WEdHtzjL792/BRFyVGBsLFi7tnnu1rmqd/6UJK7Qi0";
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
