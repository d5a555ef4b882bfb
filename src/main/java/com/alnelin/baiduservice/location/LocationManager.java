/*
 * Drives location requests through the com.baidu.location SDK from a lazily created shared
 * instance. start builds the client once, applies the options from getOption and passes it the
 * LocationReceiver. setCallback stores where results go, and LocationReceiver calls stop after
 * each update it accepts.
 */
package com.alnelin.baiduservice.location;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.baidu.location.e_2;
import com.baidu.location.i;

public class LocationManager {

    private i client = null;

    /**
     * Held by setCallback and stop while they test client.b() and act on the result, keeping the
     * test and its call together.
     */
    private Object lock = new Object();

    private LocationClientOption clientOption;

    private e_2 locationListener = new LocationReceiver(this);

    /**
     * Package-private so LocationReceiver can read it. Set it before an update arrives, because
     * the receiver calls it directly.
     */
    LocationCallback callback;

    private static LocationManager instance;

    public static LocationManager getInstance() {
        if (null == instance) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void start(Context context) {
        // The client and its options are created only once; later start calls just pass the
        // listener to b again.
        if (null == client) {
            client = new i(context);
            client.a(getOption());
        }
        client.b(locationListener);
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
        synchronized (lock) {
            if (client != null && !client.b()) {
                client.c();
            }
        }
    }

    public LocationClientOption getOption() {
        if (null == clientOption) {
            clientOption = new LocationClientOption();
            clientOption.a(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            clientOption.a("bd09ll");//返回的定位结果是百度经纬度
            clientOption.a(3000);//设置发起定位请求的间隔时间为3000ms
            clientOption.a(true);
            clientOption.e(true);
            clientOption.d(false);
            clientOption.c(false);
            clientOption.h(true);
            clientOption.e(true);
            clientOption.f(true);
            clientOption.g(false);
            clientOption.b(true);
        }
        return clientOption;
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.b()) {
                client.d();
            }
        }
    }

}
