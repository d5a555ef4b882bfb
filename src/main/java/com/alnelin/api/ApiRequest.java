/*
 * Builds one API call from a URL template, a parameter map and a ResponseHandler, then sends it
 * through ApiHttpClient as a form POST, query GET or JSON request. The constructor turns params
 * into strings and fills URL placeholders. When an ApiPayload is given, it also adds a device
 * token and a signature. send picks the client method from isPost and secure, then registers the
 * resulting Volley request with the handler's completion.
 */
package com.alnelin.api;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.alnelin.util.ParamSigner;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ApiRequest {
    private final boolean verbose = false;

    Context context;

    String url; //请求url
    String body; //json串
    ResponseHandler handler; //请求回调

    Map<String, String> params = new HashMap<>(); //请求参数
    boolean isPost = true;
    boolean secure = false;


    public ApiRequest(Context context, String url, Map<String, ? extends Object> params, ResponseHandler callback) {
        this(context, url, params, callback, null);
    }

    /**
     * Order matters: formatUrl removes placeholder keys before signing, and token is added before
     * sign, so the signature covers the token but not sign itself. The callback tag is the URL
     * followed by the params map's toString.
     */
    public ApiRequest(Context context, String url, Map<String, ? extends Object> p, ResponseHandler handler, ApiPayload payload) {
        this.params = normalizeParams(p);
        this.url = ApiHelper.formatUrl(url, this.params);

        if(payload != null){
            String token = getDeviceToken(context);
            this.params.put("token", token);
            String sign = buildSignature(payload.message, this.url, this.params);
            this.params.put("sign", sign);
        }

        this.handler = handler;
        this.context = context;
        this.handler.setCallbackTag(this.url + "?" + this.params);
    }

    public static String getDeviceToken(Context context) {
        return TokenStore.getToken(context);
    }

    /**
     * Where a name appears both in the query of content and in params, the params value wins
     * because putAll runs last. For example, "/a?x=1" with {x=2, y=3} signs {x=2, y=3}.
     */
    public static String buildSignature(String key, String content, Map params) {
        Map allParams = new HashMap();
        Uri uri = Uri.parse(content);
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names){
            String value = uri.getQueryParameter(name);
            allParams.put(name, value);
        }
        allParams.putAll(params);

        // The URL query parameters and the passed params are signed together.
        return ParamSigner.signParams(allParams, key);
    }

    /**
     * Strings pass through, Dates become yyyyMMddHHmmssSSS text, and anything else goes through
     * String.valueOf, so 5 becomes "5" and a null value becomes "null". A null map gives an empty
     * map.
     */
    private Map<String, String> normalizeParams(Map<String, ? extends Object> params){
        Map<String, String> normalizedParams = new HashMap<>();
        if(params != null){
            Set<String> keys = params.keySet();
            for (String key: keys) {
                Object obj = params.get(key);
                if (obj instanceof String) {
                    normalizedParams.put(key, (String)obj);
                } else if (obj instanceof Date) {
                    normalizedParams.put(key, ApiHelper.formatDate((Date)obj));
                } else {
                    normalizedParams.put(key, String.valueOf(obj));
                }
            }
        }
        return normalizedParams;
    }

    private boolean expectsCollection(){
        return handler.isCollection();
    }

    public void post(){
        this.isPost = true;
        send();
    }

    public void get(){
        this.isPost = false;
        send();
    }

    public void send(){
        ApiHttpClient client = ApiHelper.getClient(context);
        Request request;
        if(isPost){
            if(!secure){
                request = client.postForm(this.url, this.params, expectsCollection(), getHandler());
            } else {
                request = client.postJson(url, this.body, getHandler());
            }
        }else{
            if(!secure){
                request = client.getString(url, this.params, expectsCollection(), getHandler());
            }else{
                request = client.getJson(this.url, this.body, getHandler());
            }
        }
        getHandler().getCompletion().addRequest(request);
    }

    protected ResponseHandler getHandler() {
        return handler;
    }
}
