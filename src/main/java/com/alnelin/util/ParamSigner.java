/*
 * Signs request parameters: entries are sorted by key in a TreeMap, joined as key=value pairs with
 * "&", and the string is signed by RsaUtils.sign with the given private key. A null map or any
 * exception while signing gives a null signature.
 */
package com.alnelin.util;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class ParamSigner {

    private static final String TAG = ParamSigner.class.getSimpleName();

    public static String signString(String content, String privatekey) {
        String signstring = null;
        try {
            signstring = RsaUtils.sign(content, privatekey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signstring;
    }

    /**
     * 对参数请求数据进行签名
     */
    public static String signParams(Map data, String privatekey) {
        if (data != null) {
            // TreeMap sorts by natural key order, e.g. {b=2, a=1} becomes "a=1&b=2"; null values
            // appear as the text "null".
            TreeMap<String, Object> params = new TreeMap<String, Object>(data);
            String queryString = buildQueryString(params);
            return signString(queryString, privatekey);
        }
        return null;
    }

    private static String buildQueryString(TreeMap<String, Object> params) {
        String queryString = "";
        for (Object key :
                params.keySet()) {
            queryString += key + "=" + params.get(key) + "&";
        }
        if (!TextUtils.isEmpty(queryString) && queryString.endsWith("&")) {
            // Drops the trailing "&"; an empty map gives an empty string.
            queryString = queryString.substring(0, queryString.length() - 1);
        }
        return queryString;
    }

}
