/*
 * Runtime permission checks: getDeniedPermissions filters the list down to the permissions not
 * granted, hasPermissions is true when that leaves nothing, and isAllGranted checks the results of
 * a permission request.
 */
package com.alnelin.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public static boolean hasPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions).length == 0;
    }

    /**
     * The permissions in the list that are not granted yet, in the same order.
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty or fully granted input gives an empty array, so hasPermissions returns true.
        return denied.toArray(new String[denied.size()]);
    }

    /**
     * An empty results array counts as all granted.
     */
    public static boolean isAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
