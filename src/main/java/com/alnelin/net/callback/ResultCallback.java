/*
 * Splits a completed result by status: exactly 200 goes to onSuccess, and any other status goes to
 * onFailure through handleFailure, which subclasses may override.
 */
package com.alnelin.net.callback;

public abstract class ResultCallback<T> extends ResultCallback2<T> {
  protected abstract void onSuccess(T result);
  protected void onFailure(final int status) {}

  @Override
  protected void onComplete(int status, T result) {
    if (status == 200) {
      this.onSuccess(result);
    } else {
      this.handleFailure(status);
    }
  }

  protected void handleFailure(final int status) {
    this.onFailure(status);
  }
}
