/*
 * Volley HTTP stack whose connections are opened through OkHttp, using an OkUrlFactory built once
 * from the given client.
 */
package com.alnelin.api;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttpStack extends HurlStack {

  private final OkUrlFactory client;

  /**
   * Uses a fresh OkHttpClient with default settings.
   */
  public OkHttpStack() {
    this(new OkHttpClient());
  }

  /**
   * A null client is rejected here rather than failing on the first request.
   */
  public OkHttpStack(OkHttpClient client) {
    if (client == null) {
      throw new NullPointerException("Client must not be null.");
    }
    this.client = new OkUrlFactory(client);
  }

  @Override
  protected HttpURLConnection createConnection(URL url) {
    return client.open(url);
  }
}
