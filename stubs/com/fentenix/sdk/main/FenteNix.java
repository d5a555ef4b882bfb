/* Stand-in for the FenteNix pay SDK entry (com.fentenix.sdk.main.FenteNix): init keeps the
 * platform id and app id the order requests carry and hands the context to DeviceHelper. */
package com.fentenix.sdk.main;

import android.content.Context;

import com.fentenix.common.DeviceHelper;

public class FenteNix {

    static int platId;
    static String appId;

    public static void init(Context context, int platId, String appId) {
        FenteNix.platId = platId;
        FenteNix.appId = appId;
        DeviceHelper.init(context.getApplicationContext());
    }

    public static int getPlatId() {
        return platId;
    }

    public static String getAppId() {
        return appId;
    }
}
