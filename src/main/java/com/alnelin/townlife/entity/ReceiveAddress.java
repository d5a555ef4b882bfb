/*
 * Shipping address read from the server by Gson; it is Serializable so it can be passed between
 * screens. Only province, city and district have setters, so code holding an instance can change
 * the region part while the id, receiver, phone, detail address and default flag stay as loaded.
 */
package com.alnelin.townlife.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ReceiveAddress implements Serializable {

    /**
     * Boxed, so an address without an id in its JSON keeps null here.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * 收货人
     */
    @SerializedName("receiver")
    private String receiver;

    /**
     * 联系电话
     */
    @SerializedName("tel")
    private String tel;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    /**
     * 区县
     */
    @SerializedName("district")
    private String district;

    /**
     * 详细地址
     */
    @SerializedName("detailAddress")
    private String detailAddress;

    /**
     * 是否默认地址
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    public String getCity() {
        return city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTel() {
        return tel;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Only the region strings can be changed after loading; none of the setters checks its value.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
