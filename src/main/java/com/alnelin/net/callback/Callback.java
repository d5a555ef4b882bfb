/*
 * Generic callback that receives a status code and data of type T.
 */
package com.alnelin.net.callback;

public interface Callback<T> {
  void onCall(int status, T data);
}
