/*
 * Callback that receives a status code and data of type T.
 */
package com.alnelin.net.callback;

public interface StatusCallback<T> {
  void onResult(int statusCode, T data);
}
