/*
 * Shopping cart line: obtainShoppingCarItem copies a GoodsTimes into a new entry through
 * setGoodsTimes and sets how many times to buy. The copy is a snapshot, so later changes to the
 * GoodsTimes do not reach the entry. cartId is bound to the JSON key id, and the other fields use
 * their own names.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

public class ShoppingCart {
    @SerializedName("id")
    private Integer cartId;
    private Integer goodsTimesId;
    private Integer times;
    private String goodsName;
    private String goodsTip;
    private Integer totalTimes;
    private Integer totalBuyTimes;
    private String thumbnail;
    /**
     * Primitive, so it is false until setGoodsTimes or setIsTenYuan sets it.
     */
    private boolean isTenYuan;
    private Integer buyTimes;

    /**
     * Default quantity: 10 for a ten-yuan round, otherwise 1.
     */
    public static ShoppingCart obtainShoppingCarItem(GoodsTimes goodsTimes) {
        return ShoppingCart.obtainShoppingCarItem(goodsTimes, goodsTimes.isTenYuan.booleanValue() ? 10 : 1);
    }

    public static ShoppingCart obtainShoppingCarItem(GoodsTimes goodsTimes, int addBuyTimes) {
        ShoppingCart shoppingCart = new ShoppingCart();
        shoppingCart.setGoodsTimes(goodsTimes);
        shoppingCart.setBuyTimes(addBuyTimes);
        return shoppingCart;
    }

    public Integer getBuyTimes() {
        return buyTimes;
    }

    public Integer getCartId() {
        return cartId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public String getGoodsTip() {
        return goodsTip;
    }

    /**
     * A value containing http is taken as a full URL and returned as is; anything else, such as
     * a.jpg, gets the goods folder prefix.
     */
    public String getThumbnail() {
        return thumbnail != null && thumbnail.contains("http") ? thumbnail : "http://media.example/images/goods/" + thumbnail;
    }

    public Integer getTimes() {
        return times;
    }

    public Integer getTotalBuyTimes() {
        return totalBuyTimes;
    }
    public Integer getTotalTimes() {
        return totalTimes;
    }

    public boolean isTenYuan() {
        return isTenYuan;
    }

    public void setBuyTimes(Integer buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTimes(GoodsTimes goodsTimes) {
        this.setGoodsTimesId(goodsTimes.getId());
        // The round number arrives as text and is parsed, so an unreadable one leaves times null.
        this.setTimes(parseTimesNo(goodsTimes.getTimesNo()));
        this.setGoodsName(goodsTimes.getGoodsName());
        this.setGoodsTip(goodsTimes.getGoodsTip());
        this.setIsTenYuan(goodsTimes.isTenYuan);
        this.setTotalTimes(goodsTimes.getTotalTimes());
        // The round's sold count goes to totalBuyTimes; buyTimes, this line's own quantity, is set
        // by the factory instead.
        this.setTotalBuyTimes(goodsTimes.getBuyTimes());
        this.setThumbnail(goodsTimes.getThumbnail());
    }

    // 期号转为数字，无法解析时为 null
    private static Integer parseTimesNo(String timesNo) {
        if (timesNo == null) {
            return null;
        }
        try {
            return Integer.valueOf(timesNo.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setGoodsTimesId(Integer goodsTimesId) {
        this.goodsTimesId = goodsTimesId;
    }

    public void setGoodsTip(String goodsTip) {
        this.goodsTip = goodsTip;
    }

    public void setIsTenYuan(boolean isTenYuan) {
        this.isTenYuan = isTenYuan;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setTotalBuyTimes(Integer totalBuyTimes) {
        this.totalBuyTimes = totalBuyTimes;
    }

    public void setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
    }
}
