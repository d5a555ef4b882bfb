/*
 * Volley listener that passes a text response unchanged to the client's shared response handling,
 * along with the caching flag and callback given at construction.
 */
package com.alnelin.api;

import com.android.volley.Response;

import com.alnelin.net.callback.Callback;

class StringResponseListener2 implements Response.Listener<String> {
  final ApiHttpClient client;
  final boolean useCache;
  final Callback callback;

  StringResponseListener2(ApiHttpClient client, boolean useCache, Callback callback) {
    this.client = client;
    this.useCache = useCache;
    this.callback = callback;
  }

  public void deliver(final String response) {
    this.client.handleResponse(response, useCache, callback);
  }

  @Override
  public void onResponse(String response) {
    this.deliver(response);
  }
}
