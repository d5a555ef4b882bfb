/*
 * Turns a Volley JSONObject reply back into text and passes it to ApiHttpClient.handleResponse
 * with expectsCollection false, so the envelope's data must be a JSON object or null. Any other
 * argument type fails the cast.
 */
package com.alnelin.api;

import com.android.volley.Response;
import com.alnelin.net.callback.Callback;

import org.json.JSONObject;

class JsonResponseListener implements Response.Listener {
    final ApiHttpClient client;
    final Callback callback;

    JsonResponseListener(ApiHttpClient apiHttpClient, Callback callback) {
        this.client = apiHttpClient;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
        deliverJson((JSONObject) obj);
    }

    public void deliverJson(JSONObject jsonobject) {
        boolean expectsCollection = false;
        client.handleResponse(jsonobject.toString(), expectsCollection, callback);
    }
}
