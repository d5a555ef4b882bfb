/*
 * Exposes methods that script in the fragment's web page can call: the device token, the logged-in
 * user id, opening the register screen, request signatures and copying to the clipboard. Both
 * signature methods sign with ApiConfig's message value.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alnelin.IntentRouter;
import com.alnelin.api.ApiRequest;
import com.alnelin.townlife.service.ApiConfig;
import com.alnelin.townlife.ui.activity.RegisterActivity;
import com.alnelin.util.ClipboardUtil;
import com.alnelin.util.ParamSigner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

final class WebJsBridge {

    final WebFragment fragment;
    public WebJsBridge(WebFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public String getToken() {
        return ApiRequest.getDeviceToken(this.fragment.getContext());
    }

    @JavascriptInterface
    public int getUserId() {
        // Returns 0 when no user is logged in, rather than failing.
        return this.fragment.service.getLoginUser() != null ? this.fragment.service.getLoginUser().getId() : 0;
    }

    @JavascriptInterface
    public void registerUser() {
        Intent intent = new Intent(this.fragment.getActivity(), RegisterActivity.class);
        IntentRouter.dispatch(this.fragment.getActivity(), intent);
    }

    @JavascriptInterface
    public String getSign() {
        // Signs a map that holds only the token, passing an empty string as the middle argument.
        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        return ApiRequest.buildSignature(ApiConfig.getInstance().message, "", params);
    }

    @JavascriptInterface
    public String getSignWithParams(String paramsStr) {
        String sign = "";
        try {
            JSONObject params = new JSONObject(paramsStr);
            Iterator<String> keys = params.keys();
            // A TreeMap holds the keys in sorted order, whatever order the JSON lists them in.
            Map<String, Object> paramMap = new TreeMap<>();
            while (keys.hasNext()) {
                String key = keys.next();
                paramMap.put(key, params.get(key));
            }
            sign = ParamSigner.signParams(paramMap, ApiConfig.getInstance().message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sign;
    }

    @JavascriptInterface
    public void copyReferralCode(String code) {
        ClipboardUtil.copy(code, this.fragment.getContext());
    }
}
