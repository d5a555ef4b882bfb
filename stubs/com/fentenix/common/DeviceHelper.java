/* Stand-in for the FenteNix pay SDK (com.fentenix.common.DeviceHelper): device ids and facts read
 * from the Android context FenteNix.init hands over (Settings.Secure, Build, system services).
 * What the platform refuses (no permission, no service) comes back empty or null. */
package com.fentenix.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;

import java.util.TimeZone;
import java.util.UUID;

@SuppressLint({"MissingPermission", "HardwareIds"})
public class DeviceHelper {

    private static Context context;
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static void init(Context context) {
        DeviceHelper.context = context;
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getDeviceId() {
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac() {
        try {
            return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getTerminalId() {
        try {
            return telephony().getDeviceId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getImsi() {
        try {
            return telephony().getSubscriberId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static GsmCellLocation getCellLocation() {
        try {
            Object cell = telephony().getCellLocation();
            return cell instanceof GsmCellLocation ? (GsmCellLocation) cell : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Location getLocation() {
        try {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getNetwork() {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            return info == null ? "" : info.getTypeName();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getScreen() {
        if (context == null) {
            return "";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDisplayName() {
        return Build.DISPLAY;
    }

    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** Free bytes on the data partition. */
    public static long getDiskSpace() {
        return Environment.getDataDirectory().getFreeSpace();
    }

    /** One id per process run. */
    public static String getSessionId() {
        return SESSION_ID;
    }
}
