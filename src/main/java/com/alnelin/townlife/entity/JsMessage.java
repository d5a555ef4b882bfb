/*
 * Message a web page sends to the app, filled by Gson from the keys type and message, which are
 * read-only.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 网页通过alert传给app的消息，type为login或alert
 */
public class JsMessage {

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
