/*
 * Holds the header fields sent with report data and writes them to JSON; any exception, not only
 * JSONException, makes toJson return null.
 */
package com.fentenix.report;

import android.util.Log;

import org.json.JSONObject;

/**
 * 发送数据头信息
 */
public final class HeaderInfo {
    /**
     * 数据报文版本
     */
    public String version;
    /**
     * 统计报文版本
     */
    public String statisticVersion;
    /**
     * sdk类型
     */
    public String sdkType;
    /**
     * sdk版本
     */
    public String sdkVersion;
    /**
     * 渠道ID
     */
    public String channelId;
    /**
     * 应用ID
     */
    public String appId;
    /**
     * 设备类型
     */
    public String deviceType;
    /**
     * 平台ID
     */
    public int platId;

    public final JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("version", version);
            // Wire keys differ from the field names here and for platId, which goes out as
            // "platID", so renaming a key changes the output format.
            jsonObject.put("statistic_version", statisticVersion);
            jsonObject.put("sdkType", sdkType);
            jsonObject.put("sdkVersion", sdkVersion);
            jsonObject.put("channelId", channelId);
            jsonObject.put("appId",appId);
            jsonObject.put("deviceType", deviceType);
            // platId is an int, so its key is always written, as 0 when unset, while null string
            // fields drop their keys.
            jsonObject.put("platID",platId);
        } catch (Exception e) {
            Log.e("Header", "to jason fail why?", e);
            jsonObject = null;
        }
        return jsonObject;
    }
}
