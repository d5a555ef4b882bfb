/*
 * ORMLite row in table T_Province, with columns ProID and ProName. DatabaseManager creates these
 * rows from regions.json, and City rows point back to a province through its ProID.
 */
package com.alnelin.townlife.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 省份
 */
@DatabaseTable(tableName = "T_Province")
public class Province implements Serializable {

    @DatabaseField(columnName = "ProID")
    private Integer proId;

    @DatabaseField(columnName = "ProName")
    private String proName;

    public Integer getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    /**
     * Called by the region import, which then copies this id into each child city row.
     */
    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }
}
