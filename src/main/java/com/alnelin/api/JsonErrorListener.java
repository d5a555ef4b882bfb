/*
 * Volley error listener for JSON POSTs. It logs the error through Logger.d and reports state 300
 * with null data, so callers see network errors and bad envelopes the same way.
 */
package com.alnelin.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alnelin.net.callback.Callback;

class JsonErrorListener implements Response.ErrorListener {
    final ApiHttpClient client;
    final Callback callback;

    JsonErrorListener(ApiHttpClient apiHttpClient, Callback callback) {
        this.client = apiHttpClient;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        com.common.log.Logger.d(error);
        callback.onCall(300, null);
    }
}
