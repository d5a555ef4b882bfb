/*
 * Wraps an OkHttp request body so that writing it reports progress: every write passes through a
 * ProgressSink, which counts bytes and reads the total from this body.
 */
package com.alnelin.api;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {
  protected ProgressListener listener;
  protected RequestBody body;

  protected ProgressSink sink;

  public ProgressRequestBody(RequestBody body, ProgressListener listener) {
    this.body = body;
    this.listener = listener;
  }

  @Override
  public MediaType contentType() {
    return body.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    // A new counting sink for each write, so a repeated write counts from zero again.
    this.sink = new ProgressSink(this, sink);
    BufferedSink bufferedSink = Okio.buffer(this.sink);
    this.body.writeTo(bufferedSink);
    bufferedSink.flush();
  }

  @Override
  public long contentLength() {
    // Stays -1 when the wrapped body's length cannot be read.
    long length = -1;
    try {
      length = body.contentLength();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return length;
  }
}
