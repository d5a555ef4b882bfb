package com.alnelin.net.callback;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of every result callback: complete() hands the status and the data to onComplete.
 * <p/>
 * The requests sent for it are added to it, so that cancelTask can cancel those still under way:
 * a cancelled Volley request delivers nothing. A done listener (e.g. the loading dialog shown for
 * the request) is told first when a result arrives; a cancel listener (e.g. a background task doing
 * the work) is told when cancelTask is called.
 */
public abstract class ResultCallback2<T> {

  private final List<Request> requests = new ArrayList<Request>();

  private DoneCallback doneListener;

  private DoneCallback cancelListener;

  /**
   * The done listener runs before onComplete, so it is told even if onComplete throws.
   */
  public void complete(int status, T result) {
    if (doneListener != null) {
      doneListener.onDone();
    }
    onComplete(status, result);
  }

  protected abstract void onComplete(int status, T result);

  /**
   * Keeps the request so that cancelTask can cancel it; requests already answered are dropped.
   */
  public void addRequest(Request request) {
    // Pruning on each add keeps the list from growing with every request over the callback's life.
    Iterator<Request> iterator = requests.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().hasHadResponseDelivered()) {
        iterator.remove();
      }
    }
    // A null request still triggers the pruning but is not kept.
    if (request != null) {
      requests.add(request);
    }
  }

  /**
   * The cancel listener is told even when no request was pending.
   */
  public void cancelTask() {
    for (Request request : requests) {
      request.cancel();
    }
    requests.clear();
    if (cancelListener != null) {
      cancelListener.onDone();
    }
  }

  public void setDoneListener(DoneCallback doneListener) {
    this.doneListener = doneListener;
  }

  public void setCancelListener(DoneCallback cancelListener) {
    this.cancelListener = cancelListener;
  }
}
