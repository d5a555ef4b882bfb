/*
 * Plain mutable bean for one location result. Each private field has one getter and one setter
 * that read or write it directly, with no validation, conversion or shared state. Fields that are
 * never set keep Java defaults: null for strings and zero for numbers.
 */
package com.alnelin.baiduservice.entity;

public class Location {
    /**
     * The text fields are all nullable and are stored exactly as given.
     */
    private String addr;
    private String city;
    private String cityCode;
    private String country;
    private String countryCode;
    private String describe;
    /**
     * direction is a float, while the coordinates and radius below are doubles.
     */
    private float direction;
    private String district;
    /**
     * latitude and lontitude have no range check, so any double, NaN included, is kept.
     */
    private double latitude;
    private String locationType;
    private double lontitude;
    private int operationers;
    private String poi;
    private double radius;
    private String remark;
    private String street;
    /**
     * time is kept as a String and is never parsed here.
     */
    private String time;
    /**
     * typeCode is a plain int, zero until setTypeCode is called.
     */
    private int typeCode;
    public String getAddr()
    {
        return addr;
    }

    public String getCity()
    {
        return city;
    }

    public String getCityCode()
    {
        return cityCode;
    }

    public String getCountry()
    {
        return country;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getDescribe()
    {
        return describe;
    }

    public float getDirection()
    {
        return direction;
    }

    public String getDistrict()
    {
        return district;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public String getLocationType()
    {
        return locationType;
    }

    public double getLontitude()
    {
        return lontitude;
    }

    public int getOperationers()
    {
        return operationers;
    }

    public String getPoi()
    {
        return poi;
    }

    public double getRadius()
    {
        return radius;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getStreet()
    {
        return street;
    }

    public String getTime()
    {
        return time;
    }

    public int getTypeCode()
    {
        return typeCode;
    }

    public void setAddr(String addr)
    {
        this.addr = addr;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setDescribe(String describe)
    {
        this.describe = describe;
    }

    public void setDirection(float direction)
    {
        this.direction = direction;
    }

    public void setDistrict(String district)
    {
        this.district = district;
    }

    /**
     * No clamping happens here, so callers that need valid coordinates must check them before
     * calling this setter.
     */
    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLocationType(String locationType)
    {
        this.locationType = locationType;
    }

    public void setLontitude(double lontitude)
    {
        this.lontitude = lontitude;
    }

    public void setOperationers(int operationers)
    {
        this.operationers = operationers;
    }

    public void setPoi(String poi)
    {
        this.poi = poi;
    }

    public void setRadius(double radius)
    {
        this.radius = radius;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setTypeCode(int typeCode)
    {
        this.typeCode = typeCode;
    }
}
