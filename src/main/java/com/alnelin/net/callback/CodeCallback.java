/*
 * Single-method callback that receives an integer code.
 */
package com.alnelin.net.callback;

public interface CodeCallback {
  void onCode(int code);
}
