/*
 * Maps a payment record to an ORMLite table holding its id, amount, payment time and result. The
 * pay ways used are not a column here but a foreign collection. ORMLite fills payWays with the
 * PayWay rows whose payRecord field refers to this record.
 */
package com.alnelin.townlife.entity;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * No tableName is given, so ORMLite names the table after the class.
 */
@DatabaseTable
public class PayRecord {

    /**
     * 支付记录ID
     */
    @DatabaseField(id = true)
    Integer id;

    /**
     * 金额
     */
    @DatabaseField
    Integer money;

    /**
     * 支付时间
     */
    @DatabaseField
    Date payTime;

    /**
     * 支付方式
     */
    @ForeignCollectionField
    ForeignCollection<PayWay> payWays;

    /**
     * 支付结果
     */
    @DatabaseField
    Integer result;

    /**
     * The id field is marked id = true, so it is a primary key supplied by the code rather than
     * generated by the database.
     */
    public Integer getId() {
        return id;
    }

    public Integer getMoney() {
        return money;
    }

    public Date getPayTime() {
        return payTime;
    }

    public ForeignCollection<PayWay> getPayWays() {
        return payWays;
    }

    public Integer getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setPayWays(ForeignCollection<PayWay> payWays) {
        this.payWays = payWays;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
