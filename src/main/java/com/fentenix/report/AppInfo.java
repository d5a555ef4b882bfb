/*
 * Carries application details and writes them to a JSONObject under fixed keys; a null field
 * leaves its key out, because org.json's put removes the mapping on null, and a JSONException
 * yields null.
 */
package com.fentenix.report;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用信息
 */

public final class AppInfo {
    public String appName;
    public String packageName;
    public String appVersion;
    public String installationTime;
    public String storeId;

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", appName);
            jsonObject.put("packageName", packageName);
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("installationTime", installationTime);
            jsonObject.put("storeId", storeId);
        } catch (JSONException e) {
            Log.e("AppInfo", "to jason fail why?", e);
            jsonObject = null;
        }
        return jsonObject;
    }
}
