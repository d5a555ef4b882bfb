/*
 * Binds one recharge-record row: amount, payment method name and recharge time go into three
 * TextViews. setRechargeRecord stores the record, sets bit 1, notifies observers and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the bits under the
 * lock, reads the record's money, pay way and time, builds the three strings and writes them only
 * when bit 1 or 2 was set. Every bound view is found by its binding tag, so there is no id map.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.PayWay;
import com.alnelin.townlife.entity.RechargeRecord;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ItemRechargeRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvMoney;
    public final TextView tvPayWay;
    public final TextView tvRechargeTime;
    private RechargeRecord mRechargeRecord;
    /**
     * Every bit set until the constructor's invalidateAll assigns bit 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Null because every bound view carries a binding tag, so no id lookup is needed.
        sViewsWithIds = null;
    }

    public ItemRechargeRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, pay way at 1, time at 2 and money at 3, which is why the fields
        // below are not read in index order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvPayWay = (TextView) bindings[1];
        this.tvPayWay.setTag(null);
        this.tvRechargeTime = (TextView) bindings[2];
        this.tvRechargeTime.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemRechargeRecordBinding bind(View view) {
        return ItemRechargeRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with this layout's binding tag is accepted; any other view throws.
        if (!"layout/item_recharge_record_0".equals((Object) view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ItemRechargeRecordBinding(bindingComponent, view);
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater) {
        return ItemRechargeRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return ItemRechargeRecordBinding.bind(inflater.inflate(R.layout.item_recharge_record, null, false), bindingComponent);
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemRechargeRecordBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemRechargeRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_recharge_record, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        int payWay;
        String tvPayWayAndroidStringMoneyUnitMMoneyJavaLangStringVar;
        String tvRechargeTimeJavaTextSimpleDateFormatRechargeTime;
        String tvMoneyAndroidStringMoneyUnitMMoneyJavaLangStringVar;
        long dirtyFlags;
        // Snapshot and clear under the lock so a concurrent setter's bit survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RechargeRecord rechargeRecord = this.mRechargeRecord;
        tvPayWayAndroidStringMoneyUnitMMoneyJavaLangStringVar = null;
        // Defaults apply when no record is set: pay way 0, while money and time stay null.
        payWay = 0;
        tvRechargeTimeJavaTextSimpleDateFormatRechargeTime = null;
        tvMoneyAndroidStringMoneyUnitMMoneyJavaLangStringVar = null;
        // Mask 3: bit 1 from setRechargeRecord or bit 2 from invalidateAll.
        if ((3L & dirtyFlags) != 0) {
            Integer mMoney = null;
            Date mRechargeTime = null;
            if (rechargeRecord != null) {
                mMoney = rechargeRecord.getMoney();
                payWay = rechargeRecord.getPayWay();
                mRechargeTime = rechargeRecord.getRechargeTime();
            }
            // The unit string is prefixed to the amount as given, with no number formatting; a
            // null amount appends the text null, giving the unit followed by null.
            tvMoneyAndroidStringMoneyUnitMMoneyJavaLangStringVar = new StringBuilder().append(this.getRoot().getResources().getString(R.string.money_unit)).append(mMoney).toString();
            // With no record this passes 0, so the text shown is whatever PayWay maps 0 to.
            tvPayWayAndroidStringMoneyUnitMMoneyJavaLangStringVar = PayWay.getPayWayName(payWay);
            // Formats to minute precision; the time handed over may be null when no record is set.
            tvRechargeTimeJavaTextSimpleDateFormatRechargeTime = DateFormatter.format("yyyy-MM-dd HH:mm", mRechargeTime);
        }
        // All three views are written together whenever either bit is set.
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringMoneyUnitMMoneyJavaLangStringVar);
            TextViewBindingAdapter.setText(this.tvPayWay, tvPayWayAndroidStringMoneyUnitMMoneyJavaLangStringVar);
            TextViewBindingAdapter.setText(this.tvRechargeTime, tvRechargeTimeJavaTextSimpleDateFormatRechargeTime);
        }
    }

    public RechargeRecord getRechargeRecord() {
        return this.mRechargeRecord;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which the mask in executeBindings includes, forcing a full rewrite.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    public void setRechargeRecord(RechargeRecord rechargeRecord) {
        this.mRechargeRecord = rechargeRecord;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 30 matches the id handled in setVariable.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 30 maps to a setter; any other id returns false and leaves the binding
        // untouched.
        switch (variableId) {
            case 30:
                this.setRechargeRecord((RechargeRecord) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
