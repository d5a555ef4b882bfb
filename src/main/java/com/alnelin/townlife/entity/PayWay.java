/*
 * Links a payment method to its PayRecord through an ORMLite foreign field. It also turns numeric
 * pay way codes into localized display names.
 */
package com.alnelin.townlife.entity;

import android.content.Context;

import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.R;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A pay way of a PayRecord, stored with a foreign field back to that record.
 */
@DatabaseTable
public class PayWay {

    /**
     * ORMLite stores this as the id column of the referenced PayRecord, which is what lets
     * PayRecord.payWays find these rows.
     */
    @DatabaseField(foreign = true)
    PayRecord payRecord;

    /**
     * Code 1 gives payway_alipay and 4 gives payway_balance. Codes 2 and 5 both give
     * payway_wechat, 6 and 9999 both give payway_unionpay, and any other code falls to
     * payway_other.
     */
    public static String getPayWayName(int payWay) {
        Context context = MyApplication.a();
        String name;
        switch (payWay) {
            case 1:
                name = context.getString(R.string.payway_alipay);
                break;
            case 2:
                name = context.getString(R.string.payway_wechat);
                break;
            case 4:
                name = context.getString(R.string.payway_balance);
                break;
            case 5:
                name = context.getString(R.string.payway_wechat);
                break;
            case 6:
                name = context.getString(R.string.payway_unionpay);
                break;
            case 9999:
                name = context.getString(R.string.payway_unionpay);
                break;
            default:
                name = context.getString(R.string.payway_other);
                break;
        }
        return name;
    }
}
