/*
 * Volley StringRequest that returns the map given at construction from getParams; Volley
 * form-encodes that map into the body of POST requests. postForm builds it with the caller's
 * params.
 */
package com.alnelin.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class ParamsStringRequest extends StringRequest {
    final ApiHttpClient client;
    final Map params;

    ParamsStringRequest(ApiHttpClient apiHttpClient, int post, String url,
                               Response.Listener<String> stringResponseListener,
                               Response.ErrorListener errorResponseListener, Map<String, String> params) {
        super(post, url, stringResponseListener, errorResponseListener);
        this.client = apiHttpClient;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return this.params;
    }
}
