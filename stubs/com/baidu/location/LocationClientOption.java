/* Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption, obfuscated setters):
 * a(LocationMode) mode, a(String) coordinate type, a(int) scan span in ms (>= 1000: repeat),
 * a..h(boolean) the SDK's switches, kept as given (the stand-in fix has nothing they change). */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan = 0;
    final boolean[] switches = new boolean[8];

    public void a(LocationMode mode) {
        this.mode = mode;
    }

    public void a(String coorType) {
        this.coorType = coorType;
    }

    public void a(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void a(boolean on) {
        switches[0] = on;
    }

    public void b(boolean on) {
        switches[1] = on;
    }

    public void c(boolean on) {
        switches[2] = on;
    }

    public void d(boolean on) {
        switches[3] = on;
    }

    public void e(boolean on) {
        switches[4] = on;
    }

    public void f(boolean on) {
        switches[5] = on;
    }

    public void g(boolean on) {
        switches[6] = on;
    }

    public void h(boolean on) {
        switches[7] = on;
    }
}
