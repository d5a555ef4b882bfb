/*
 * Volley error listener that logs the failure under the ApiHttpClient tag and then reports status
 * 300 with no data to the caller's callback.
 */
package com.alnelin.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.alnelin.net.callback.Callback;

class LogErrorListener implements Response.ErrorListener {
  final ApiHttpClient client;
  final Callback callback;

  LogErrorListener(ApiHttpClient client, Callback callback) {
    this.client = client;
    this.callback = callback;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("ApiHttpClient", "onErrorResponse", error);

    callback.onCall(300, null);
  }
}
