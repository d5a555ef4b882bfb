/*
 * Notice filled by Gson: id, title, content and send time. Every field is an object type, so a
 * missing key leaves that field null. sendTime is parsed by whatever date handling the Gson
 * instance in use applies.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 消息通知
 */
public class Notice {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * 发送时间
     */
    @SerializedName("sendTime")
    private Date sendTime;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }
}
