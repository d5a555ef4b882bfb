/*
 * Receives the result of an OkHttp multipart upload. A transport failure reports state 300 to the
 * ProgressCallback. Any HTTP response, whatever its status code, has its body read as a string and
 * parsed by handleResponse with data expected as an object, so the envelope's state decides the
 * outcome.
 */
package com.alnelin.api;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.alnelin.net.callback.ProgressCallback;

import java.io.IOException;

class OkHttpUploadCallback implements Callback {
    final ApiHttpClient client;
    final ProgressCallback callback;

    OkHttpUploadCallback(ApiHttpClient client, ProgressCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        callback.onCall(300, null);
        Log.e("ApiHttpClient", "upload()发生错误：" + e);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String result = response.body().string();
        Log.e("ApiHttpClient", "response " + result);
        client.handleResponse(result, false, callback);
    }
}
