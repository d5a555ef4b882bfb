package com.alnelin.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * The permissions the app asks for in its manifest; an empty array when none can be read.
     */
    public static String[] getRequiredPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // The field is null when the manifest requests no permission.
            if (info.requestedPermissions != null) {
                return info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        return new String[0];
    }
}
