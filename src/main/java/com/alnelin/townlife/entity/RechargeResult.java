/*
 * Holds the amount and result code of a recharge as a Serializable value. Both start null, and the
 * accessors only read and write them.
 */
package com.alnelin.townlife.entity;

import java.io.Serializable;

public class RechargeResult implements Serializable
{

    public Integer getMoney()
    {
        return money;
    }

    public Integer getResult()
    {
        return result;
    }

    public void setMoney(Integer money)
    {
        this.money = money;
    }

    public void setResult(Integer result)
    {
        this.result = result;
    }

    private Integer money;

    private Integer result;
}
