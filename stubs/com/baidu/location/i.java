/* Stand-in for the Baidu location SDK (obfuscated LocationClient, com.baidu.location.i): a device
 * stand-in. a(option) sets the option, b(listener) registers a listener, b() tells whether it is
 * started, c() starts, d() stops. While started it delivers, on the main looper, a network fix
 * (type 161) built from the System properties townlife.location.lat / townlife.location.lng and
 * the optional townlife.location.{city,cityCode,district,street,addr,country,countryCode,describe};
 * again every scan span when that is >= 1000 ms. Without lat/lng set no location is delivered. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class i {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<e_2> listeners = new ArrayList<e_2>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = readLocation();
            if (!started || location == null) {
                return;
            }
            for (e_2 listener : new ArrayList<e_2>(listeners)) {
                listener.a(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public i(Context context) {
    }

    public void a(LocationClientOption option) {
        this.option = option;
    }

    public void b(e_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean b() {
        return started;
    }

    public void c() {
        if (!started) {
            started = true;
            handler.post(deliver);
        }
    }

    public void d() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private static BDLocation readLocation() {
        String lat = System.getProperty("townlife.location.lat");
        String lng = System.getProperty("townlife.location.lng");
        if (lat == null || lng == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        location.locType = 161;
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        location.latitude = Double.parseDouble(lat);
        location.longitude = Double.parseDouble(lng);
        location.city = System.getProperty("townlife.location.city");
        location.cityCode = System.getProperty("townlife.location.cityCode");
        location.district = System.getProperty("townlife.location.district");
        location.street = System.getProperty("townlife.location.street");
        location.addr = System.getProperty("townlife.location.addr");
        location.country = System.getProperty("townlife.location.country");
        location.countryCode = System.getProperty("townlife.location.countryCode");
        location.describe = System.getProperty("townlife.location.describe");
        return location;
    }
}
