/*
 * ORMLite-mapped row of table T_City holding a city's number, name and province ID, with plain
 * getters and setters; it is Serializable so an instance can be passed whole.
 */
package com.alnelin.townlife.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 城市
 */
@DatabaseTable(tableName = "T_City")
public class City implements Serializable {

    /**
     * Stored in the column CitySort, not in a column named after the field.
     */
    @DatabaseField(columnName = "CitySort")
    private Integer cityId;

    @DatabaseField(columnName = "CityName")
    private String cityName;

    @DatabaseField(columnName = "ProID")
    private Integer proId;

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getProId() {
        return proId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }
}
