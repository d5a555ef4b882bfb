/*
 * Writes a user's id, age, gender, level, role and server to a JSON object; a null field drops its
 * key, and any exception returns null.
 */
package com.fentenix.report;

import android.util.Log;

import org.json.JSONObject;

/**
 * 用户信息
 */

public final class UserInfo {

    private String userId;

    private String role;

    private String age;

    /**
     * 等级
     */
    private String level;

    /**
     * 性别
     */
    private String gender;

    /**
     * 所在服
     */
    private String server;
    public final JSONObject toJson() {
        JSONObject _jo = null;
        try {
            _jo = new JSONObject();
            _jo.put("userId", userId);
            _jo.put("age", age);
            _jo.put("gender", gender);
            _jo.put("level", level);
            _jo.put("role", role);
            _jo.put("server", server);
        } catch (Exception e) {
            Log.e("UserInfo", "to jason fail why?", e);
            _jo = null;
        }
        return _jo;
    }
}
