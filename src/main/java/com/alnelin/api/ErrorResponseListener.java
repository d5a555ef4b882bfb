/*
 * Volley error listener for form POSTs. It logs the VolleyError and reports state 300 with no
 * data, the same code handleResponse uses for bodies it cannot parse.
 */
package com.alnelin.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alnelin.net.callback.Callback;

class ErrorResponseListener implements Response.ErrorListener{
    final ApiHttpClient client;
    final Callback callback;

    ErrorResponseListener(ApiHttpClient client, Callback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ApiHttpClient", "onErrorResponse", error);
        callback.onCall(300, null);
    }
}
