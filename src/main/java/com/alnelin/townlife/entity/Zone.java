/*
 * ORMLite-mapped row of table T_Zone holding a zone's id, its name and the id of its city;
 * AddressService.listZonesByCity selects these rows through the CityID column.
 */
package com.alnelin.townlife.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "T_Zone")
public class Zone implements Serializable {

    @DatabaseField(columnName = "ZoneID")
    private Integer zoneId;

    @DatabaseField(columnName = "ZoneName")
    private String zoneName;

    /**
     * The column name CityID is the key listZonesByCity filters on, so renaming it changes that
     * query.
     */
    @DatabaseField(columnName = "CityID")
    private Integer cityId;

    public Integer getCityId() {
        return cityId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
