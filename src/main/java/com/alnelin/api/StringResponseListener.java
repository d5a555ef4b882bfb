/*
 * Volley listener for string replies. It casts the raw response to String and hands it to
 * ApiHttpClient.handleResponse, where expectArray decides whether the envelope's data is read as a
 * JSON array or as an object.
 */
package com.alnelin.api;

import com.android.volley.Response;
import com.alnelin.net.callback.Callback;

class StringResponseListener implements Response.Listener {

    final ApiHttpClient client;
    final boolean expectArray;
    final Callback callback;

    StringResponseListener(ApiHttpClient apiHttpClient, boolean b, Callback callback) {
        this.client = apiHttpClient;
        this.expectArray = b;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
        deliverString((String)obj);
    }

    public void deliverString(String op) {
        client.handleResponse(op, expectArray, callback);
    }

}
