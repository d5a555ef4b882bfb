/*
 * Single-method callback with no arguments, signalling completion.
 */
package com.alnelin.net.callback;

public interface DoneCallback {
  void onDone();
}
