/*
 * Reads facts about the app from PackageManager and ActivityManager: version code and name, a
 * manifest meta-data value, the app label, and whether a process of a given name is running.
 * Version code and name share getPackageInfo2, whose null on a failed lookup they turn into 0 and
 * "0".
 */
package com.alnelin.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

public class MetaDataUtil {
    static String TAG = MetaDataUtil.class.getSimpleName();

    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            // Flag 0 asks for the basic package info only; NameNotFoundException yields null.
            pi = pm.getPackageInfo(context.getPackageName(), 0);

            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            return pi;
        }
    }

    public static boolean isProcessRunning(Context context, String packageName) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            // Process names are matched exactly, and the first match ends the loop.
            if (info.processName.equals(packageName) &&
                    info.processName.equals(packageName)) {
                isAppRunning = true;
                Log.e(MetaDataUtil.class.getSimpleName(), "====in run====");
                return isAppRunning;
            }
        }
        Log.e(TAG, "====not run====");
        return isAppRunning;
    }

    public static int getVersionCode(Context context) {
        PackageInfo packInfo = getPackageInfo2(context);
        if (packInfo != null) {
            return packInfo.versionCode;
        }

        return 0;
    }

    public static String getMetaData(Context context, String key) {
        // 得到应用信息
        String msg = null;
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            Object ob = appInfo.metaData.get(key);
            // String.valueOf turns a missing key into the text "null", so msg stays null only when
            // the package lookup throws.
            msg = String.valueOf(ob);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "msg == " + msg);
        return msg;
    }

    public static String getVersionName(Context context) {
        PackageInfo packInfo = getPackageInfo2(context);
        if (packInfo != null) {
            return packInfo.versionName;
        }

        return "0";
    }

    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }
}
