/*
 * Plain holder tying an id and an image url to its ShareGoods; it has no Gson annotations and adds
 * no prefix, so url comes back exactly as set.
 */
package com.alnelin.townlife.entity;

public class ShareGoodsImage {

    Integer id;
    ShareGoods shareGoods;
    String url;

    public Integer getId() {
        return id;
    }

    public ShareGoods getShareGoods() {
        return shareGoods;
    }

    public String getUrl() {
        return url;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setShareGoods(ShareGoods shareGoods) {
        this.shareGoods = shareGoods;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
