/*
 * Holds one error report and renders it as a single JSON line, stamped with the current session id
 * from DeviceHelper.
 */
package com.fentenix.report;

import android.util.Log;

import com.fentenix.common.DeviceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionInfo {
    /**
     * 摘要
     */
    private String summary;
    /**
     * 异常时间
     */
    private String exTime;

    /**
     * 异常详情
     */
    private String detail;

    public ExceptionInfo(String summary, String exTime, String detail) {
        this.summary = summary;
        this.exTime = exTime;
        this.detail = detail;
    }

    public final String toJsonString() {
        JSONObject _jo;
        String _ret;
        try {
            _jo = new JSONObject();
            _jo.put("sessionId", DeviceHelper.getSessionId());
            _jo.put("summary", summary);
            _jo.put("exTime", exTime);
            _jo.put("detail", detail);
            // Ends the JSON with a newline, giving one object per line such as {"summary":"x",...}
            // followed by \n; a JSONException returns null instead.
            _ret = new StringBuilder(String.valueOf(_jo.toString())).append("\n").toString();

        } catch (JSONException e) {
            Log.e("ExceptionInfo", "to jason fail why?", e);
            _ret = null;
        }
        return _ret;
    }
}
