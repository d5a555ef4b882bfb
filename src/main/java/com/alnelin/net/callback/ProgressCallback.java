/*
 * Callback that also receives progress as a float value.
 */
package com.alnelin.net.callback;

public interface ProgressCallback extends Callback {
  void onProgress(float progress);
}
