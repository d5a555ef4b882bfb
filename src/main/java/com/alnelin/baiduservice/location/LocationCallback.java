/*
 * Reports a location outcome: LocationReceiver sends 200 with a Location, or 300 with null.
 */
package com.alnelin.baiduservice.location;

public interface LocationCallback<T> {
    public void onResult(int status, T obj);
}
