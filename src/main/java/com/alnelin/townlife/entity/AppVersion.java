/*
 * Latest app version as reported by the server, read by Gson from the keys version and url, with
 * read-only access through getters.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器上的最新版本
 */
public class AppVersion {

    /**
     * 版本号，与versionCode比较
     */
    @SerializedName("version")
    private int version;

    /**
     * apk下载地址
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }
}
