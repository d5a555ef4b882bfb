package com.alnelin.authorizationlib.share.base.entity;

import java.io.Serializable;

/**
 * 分享内容基类：标题和描述
 */
public class ShareObject implements Serializable {

    private String title;

    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
