/*
 * Describes one newly announced draw result for display: the prize's goods name, an id, the
 * opening time read from the JSON key openTimeStr into a Date, and the winning user's name. Gson
 * fills the fields through their SerializedName keys, and the class has no logic beyond plain
 * accessors.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 最新揭晓数据结构
 */
public class NewestWinning {

    @SerializedName("goodsName")
    String goodsName;
    @SerializedName("id")
    Integer id;
    @SerializedName("openTimeStr")
    Date openTime;
    @SerializedName("winngUserName")
    String winngUserName;

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getId() {
        return id;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public String getWinngUserName() {
        return winngUserName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setWinngUserName(String winngUserName) {
        this.winngUserName = winngUserName;
    }
}
