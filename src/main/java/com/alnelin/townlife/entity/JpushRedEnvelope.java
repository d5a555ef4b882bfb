/*
 * Red-envelope share message taken from a push and filled by Gson from the keys title,
 * description, image and link. All four are strings that are only read through getters.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 推送的分享红包消息
 */
public class JpushRedEnvelope {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    /**
     * 分享的链接
     */
    @SerializedName("link")
    private String link;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
