/*
 * Immutable life-category entry: the constructor sets the icon, display name and page URL once,
 * and only getters read them. Nothing here is serialized.
 */
package com.alnelin.townlife.entity;

import android.graphics.drawable.Drawable;

/**
 * 生活分类
 */
public class LifeCategory {

    private Drawable icon;

    private String name;

    /**
     * 分类页面的地址
     */
    private String url;

    public LifeCategory(Drawable icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
