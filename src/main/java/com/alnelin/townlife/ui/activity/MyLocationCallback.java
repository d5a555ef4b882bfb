/*
 * Stores a location fix in the user service only when the result code is 200 and a location came
 * back; any other result is dropped without feedback.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.baiduservice.entity.Location;
import com.alnelin.townlife.service.ServiceLocator;

/**
 * 定位回调
 */
class MyLocationCallback implements com.alnelin.baiduservice.location.LocationCallback<Location> {

    final MainActivity activity;

    MyLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int errCode, Location location) {
        if (200 == errCode && null != location) {
            ServiceLocator.getUserManager().updateLocation(location);
        }
    }
}
