/*
 * Volley listener that turns a JSON object response back into text and hands it to the client's
 * shared response handling, with caching off, together with the caller's callback.
 */
package com.alnelin.api;

import com.android.volley.Response;

import com.alnelin.net.callback.Callback;

import org.json.JSONObject;

class JsonResponseListener2 implements Response.Listener<JSONObject> {
  final ApiHttpClient client;
  final Callback callback;

  JsonResponseListener2(ApiHttpClient client, Callback callback) {
    this.client = client;
    this.callback = callback;
  }

  public void deliver(JSONObject response) {
    this.client.handleResponse(response.toString(), false, callback);
  }

  @Override
  public void onResponse(JSONObject response) {
    this.deliver(response);
  }
}
