/*
 * Receives progress as the bytes written so far and the total length.
 */
package com.alnelin.api;

public interface ProgressListener {
  void onProgress(long current, long max);
}
