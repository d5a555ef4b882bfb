/*
 * Holds one ordered goods line with unit price, quantity, name, item id and thumbnail. Its total,
 * price times quantity, feeds Order.recompute.
 */
package com.alnelin.townlife.entity;

import java.io.Serializable;

public class OrderItem implements Serializable {

    /**
     * With the defaults of price 1.0 and quantity 0, an item totals 0 until a quantity is set.
     */
    float price = 1.0f;
    int quantity = 0;
    String goodsName;
    Integer itemId;
    String thumbnail;

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getItemId() {
        return itemId;
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * A thumbnail that starts with http in any letter case is returned unchanged; any other value
     * gets a fixed media base path in front. A null thumbnail throws NullPointerException.
     */
    public String getThumbnail() {
        return (thumbnail.toLowerCase().startsWith("http")) ? thumbnail : "http://media.example/images/goods/" + thumbnail;
    }

    public float getTotal() {
        return this.price * this.quantity;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
