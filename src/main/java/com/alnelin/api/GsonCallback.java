/*
 * Parses a raw success result into an object of the type fixed at construction, using the shared
 * Gson setup, and passes it on with status 200. The caller's callback gets the object first, then
 * the handleResult hook. With debug on, onCall logs the tag and raw result before normal handling.
 */
package com.alnelin.api;

import com.google.gson.reflect.TypeToken;

import com.common.log.Logger;
import com.alnelin.net.callback.ResultCallback2;

import java.lang.reflect.Type;

/**
 * Gson结果包装
 *
 */
public class GsonCallback extends ResponseHandler {

  private Type type;

  boolean debug = false;

  public GsonCallback(ResultCallback2 resultCallback, TypeToken typeToken) {
    this(resultCallback, typeToken.getType());
  }

  public GsonCallback(ResultCallback2 resultCallback, Type type) {
    super(resultCallback);

    this.type = type;
    // The JSON data is read as an array exactly when it is parsed into a collection.
    collection = java.util.Collection.class.isAssignableFrom(TypeToken.get(type).getRawType());
  }

  @Override
  public void completeSuccess(Object result, ResultCallback2 callback) {
    // A null result skips parsing and delivers null data, still with status 200.
    Object resultData = null;
    if (result != null) {
      resultData = ApiHelper.createGson()
          .fromJson(result.toString(), type);
    }

    callback.complete(200, resultData);
    this.handleResult(200, resultData);
  }

  /**
   * Empty hook for subclasses; it runs after the caller's callback has completed.
   */
  public void handleResult(int status, Object data) {

  }

  @Override
  public void onCall(int status, Object result) {

    if (debug) {
      Logger.logObject((Object) callbackTag);
      Logger.logMessage(String.valueOf(result));
    }
    super.onCall(status, result);
  }
}
