/*
 * Forwarding sink that keeps a running byte count and notifies the owner's listener after each
 * write is passed on.
 */
package com.alnelin.api;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {
  private long bytesWritten = 0;
  final ProgressRequestBody owner;

  public ProgressSink(ProgressRequestBody owner, Sink sink) {
    super(sink);

    this.owner = owner;
  }

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    super.write(source, byteCount);
    bytesWritten += byteCount;
    // The total is read from the owner on every write and may be -1.
    owner.listener.onProgress(bytesWritten, owner.contentLength());
  }
}
