/*
 * Gathers a snapshot of device, locale, network and cell details from DeviceHelper into one JSON
 * object, read afresh on each toJson call. Missing cell or location data is written as empty
 * strings so those keys still appear, and any JSONException makes the whole result null.
 */
package com.fentenix.report;

import android.location.Location;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import com.fentenix.common.DeviceHelper;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端信息
 */
public final class DeviceInfo {
    /**
     * Static switch shared by all callers; when false, latitude and longitude are written as empty
     * strings and DeviceHelper is never asked for a location.
     */
    public static boolean withLocation = true;

    public static JSONObject toJson() {
        JSONObject dinfo = new JSONObject();
        try {
            dinfo.put("deviceId", DeviceHelper.getDeviceId());
            dinfo.put("mac", DeviceHelper.getMac());
            dinfo.put("TerminalId", DeviceHelper.getTerminalId());

            dinfo.put("model", DeviceHelper.getModel());
            dinfo.put("osVersion", DeviceHelper.getOsVersion());
            dinfo.put("screen", DeviceHelper.getScreen());
            dinfo.put("country", Locale.getDefault().getCountry());
            dinfo.put("language", Locale.getDefault().getLanguage());
            dinfo.put("timeZone", DeviceHelper.getTimeZone());
            dinfo.put("network", DeviceHelper.getNetwork());
            dinfo.put("IMSI", DeviceHelper.getImsi());
            dinfo.put("cpuAbi", DeviceHelper.getCpuAbi());
            dinfo.put("diskSpace", DeviceHelper.getDiskSpace());
            dinfo.put("manufacturer", DeviceHelper.getManufacturer());
            dinfo.put("displayName", DeviceHelper.getDisplayName());
            GsmCellLocation gsmCellLocation = DeviceHelper.getCellLocation();
            // Without a GSM cell, lac and cell_id become "" rather than numbers, so readers must
            // accept both types.
            if (gsmCellLocation != null) {
                dinfo.put("lac", gsmCellLocation.getLac());
                dinfo.put("cell_id", gsmCellLocation.getCid());
            } else {
                dinfo.put("lac", "");
                dinfo.put("cell_id", "");
            }
            // Latitude and longitude are doubles only when the flag is on and a fix exists;
            // otherwise they are "", like the cell fields.
            if (withLocation) {
                Location loc = DeviceHelper.getLocation();
                if (loc != null) {
                    dinfo.put("latitude", loc.getLatitude());
                    dinfo.put("longitude", loc.getLongitude());
                } else {
                    dinfo.put("latitude", "");
                    dinfo.put("longitude", "");
                }
            } else {
                dinfo.put("latitude", "");
                dinfo.put("longitude", "");
            }
        } catch (JSONException e) {
            Log.e("DeviceInfo", "to jason fail why?", e);
            dinfo = null;
        }
        return dinfo;
    }

}
