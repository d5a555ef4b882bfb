/*
 * Volley error listener that sends the error to the common Logger and then reports status 300 with
 * no data to the caller's callback.
 */
package com.alnelin.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.common.log.Logger;
import com.alnelin.net.callback.Callback;

class ReportingErrorListener implements Response.ErrorListener {
  final ApiHttpClient client;
  final Callback callback;

  ReportingErrorListener(ApiHttpClient client, Callback callback) {
    this.client = client;
    this.callback = callback;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Logger.d(error);

    callback.onCall(300, null);
  }
}
