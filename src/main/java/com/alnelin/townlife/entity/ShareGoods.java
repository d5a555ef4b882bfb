/*
 * Gson-mapped shared-goods post: each field is bound to its JSON key by @SerializedName, or by its
 * field name where none is given. Image fields hold bare file names as received, and the image
 * getters join them to fixed media folder prefixes. A getter called after a setter therefore
 * returns the prefixed URL, not the stored value. The other getters and setters pass values
 * through unchanged.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;
import com.alnelin.util.ListUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ShareGoods implements Serializable {

    @SerializedName("shareGoodsId")
    Integer id;
    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;
    @SerializedName("thumbnail")
    String thumbnail;
    @SerializedName("userNickName")
    private String userNickName;
    @SerializedName("luckNum")
    private Integer luckNum;
    @SerializedName("userHeadImg")
    String userHeadImg;
    @SerializedName("goodsName")
    String goodsName;
    @SerializedName("goodsTimesId")
    Integer goodTimeId;
    @SerializedName("shareGoodsThumbnail")
    String shareGoodsThumbnail;
    /**
     * Held as a Date although the key ends in Str; the Gson instance that parses the JSON decides
     * how the text becomes a Date.
     */
    @SerializedName("createTimeStr")
    Date createTimeStr;
    @SerializedName("openTimeStr")
    private Date openTimeStr;
    @SerializedName("winngUserBuyTimes")
    private Integer winngUserBuyTimes;
    @SerializedName("times")
    Integer times;
    /**
     * An Integer here, while SnatchRecord maps the same goodsTimesName key to a String.
     */
    @SerializedName("goodsTimesName")
    private Integer goodsTimesName;
    @SerializedName("hasShareGoods")
    Boolean hasShareGoods;
    @SerializedName("shareImages")
    List<String> shareImages;
    /**
     * No annotation, so Gson reads the state key by field name; it stays 1 when that key is
     * absent, since Gson builds the object through its no-argument constructor.
     */
    Integer state = 1;

    public String getContent() {
        return content;
    }

    public Date getCreateTimeStr() {
        return createTimeStr;
    }

    public Integer getGoodTimeId() {
        return goodTimeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getGoodsTimesName() {
        return goodsTimesName;
    }

    public Boolean getHasShareGoods() {
        return hasShareGoods;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLuckNum() {
        return luckNum;
    }

    public Date getOpenTimeStr() {
        return openTimeStr;
    }

    /**
     * The share-goods folder prefix is added without checking the value, unlike User.getHeadImg,
     * which leaves values starting with http alone.
     */
    public String getShareGoodsThumbnail() {
        return "http://media.example/images/shareGoods/" + shareGoodsThumbnail;
    }

    /**
     * Uses the same share-goods folder prefix as the thumbnail, applied through
     * ListUtils.addPrefix.
     */
    public List<String> getShareImages() {
        return ListUtils.addPrefix(shareImages, "http://media.example/images/shareGoods/");
    }

    public Integer getState() {
        return state;
    }

    /**
     * Goods thumbnails use the goods folder rather than the share-goods one, so thumbnail and
     * shareGoodsThumbnail resolve to different places.
     */
    public String getThumbnail() {
        return "http://media.example/images/goods/" + thumbnail;
    }

    public Integer getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Prefixed with the user image folder, the same one User.getHeadImg uses for relative names.
     */
    public String getUserHeadImg() {
        return "http://media.example/images/user/" + userHeadImg;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public Integer getWinngUserBuyTimes() {
        return winngUserBuyTimes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTimeStr(Date createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setGoodTimeId(Integer goodTimeId) {
        this.goodTimeId = goodTimeId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTimesName(Integer goodsTimesName) {
        this.goodsTimesName = goodsTimesName;
    }

    public void setHasShareGoods(Boolean hasShareGoods) {
        this.hasShareGoods = hasShareGoods;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLuckNum(Integer luckNum) {
        this.luckNum = luckNum;
    }

    public void setOpenTimeStr(Date openTimeStr) {
        this.openTimeStr = openTimeStr;
    }

    /**
     * Expects the bare file name, since the getter always prepends the folder.
     */
    public void setShareGoodsThumbnail(String shareGoodsThumbnail) {
        this.shareGoodsThumbnail = shareGoodsThumbnail;
    }

    public void setShareImages(List<String> shareImages) {
        this.shareImages = shareImages;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setWinngUserBuyTimes(Integer winngUserBuyTimes) {
        this.winngUserBuyTimes = winngUserBuyTimes;
    }
}
