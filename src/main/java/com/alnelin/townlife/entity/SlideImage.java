/*
 * Gson-mapped slide: the url key holds a file name that getImageUrl joins to the slide image
 * folder, actionType stays 1 when absent, and value passes through unchanged.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 幻灯片对象
 */
public class SlideImage {

    @SerializedName("actionType")
    Integer actionType = 1;
    @SerializedName("url")
    String imageUrl;
    @SerializedName("value")
    String value;

    public Integer getActionType() {
        return actionType;
    }

    public String getImageUrl() {
        return "http://media.example/images/topSwitch/" + imageUrl;
    }

    public String getValue() {
        return value;
    }

    public void setActionType(Integer type) {
        actionType = type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
