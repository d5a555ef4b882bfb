/*
 * Serializable share payload that holds only a title, set and read through the accessors and null
 * until it is set.
 */
package com.alnelin.authorizationlib.share.base.entity;

import java.io.Serializable;

/**
 * 分享内容基类：标题
 */
public class ShareObject implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
