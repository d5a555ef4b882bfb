/* Stand-in for the Baidu location SDK (com.baidu.location.BDLocation, obfuscated getters): one
 * location result. i() type code (161 = network fix), b() time, c() latitude, d() longitude,
 * e() altitude, f() speed, g() radius, j() satellites, k() direction, n() address, o() city,
 * p() city code, q() country, r() country code, s() district, t() street, u() description,
 * x() operator, a() nearby POIs. */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    int locType;
    String time;
    double latitude;
    double longitude;
    double altitude;
    float speed;
    float radius;
    int satelliteNumber;
    float direction;
    String addr;
    String city;
    String cityCode;
    String country;
    String countryCode;
    String district;
    String street;
    String describe;
    int operators;
    List<Poi> poiList = new ArrayList<Poi>();

    public List<Poi> a() {
        return poiList;
    }

    public String b() {
        return time;
    }

    public double c() {
        return latitude;
    }

    public double d() {
        return longitude;
    }

    public double e() {
        return altitude;
    }

    public float f() {
        return speed;
    }

    public float g() {
        return radius;
    }

    public int i() {
        return locType;
    }

    public int j() {
        return satelliteNumber;
    }

    public float k() {
        return direction;
    }

    public String n() {
        return addr;
    }

    public String o() {
        return city;
    }

    public String p() {
        return cityCode;
    }

    public String q() {
        return country;
    }

    public String r() {
        return countryCode;
    }

    public String s() {
        return district;
    }

    public String t() {
        return street;
    }

    public String u() {
        return describe;
    }

    public int x() {
        return operators;
    }
}
