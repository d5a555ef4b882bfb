/*
 * Shows one ReferralRecord as a row of three text views: the mobile number, the nickname, and the
 * referral time formatted as year-month-day hour:minute. setReferralRecord marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings rereads the record and resets all three texts when
 * either bit is set. The view named tvPayWay gets the nickname and tvRechargeTime gets the time,
 * whatever their names suggest. The static inflate and bind methods are the entry points, and bind
 * checks the root tag first.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.entity.ReferralRecord;

public class ItemReferralRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMobileNo;
    public final android.widget.TextView tvPayWay;
    public final android.widget.TextView tvRechargeTime;
    // variables
    private ReferralRecord mReferralRecord;

    // runtime flags
    private long mDirtyFlags = -1;

    public ItemReferralRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root layout, 1 tvPayWay, 2 tvRechargeTime and 3 tvMobileNo.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNo = (android.widget.TextView) bindings[3];
        this.tvMobileNo.setTag(null);
        this.tvPayWay = (android.widget.TextView) bindings[1];
        this.tvPayWay.setTag(null);
        this.tvRechargeTime = (android.widget.TextView) bindings[2];
        this.tvRechargeTime.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the texts stay as the layout left them until a
        // record is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; mask 0x3 in executeBindings covers it together
                // with the record bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 36 is accepted; any other id returns false and leaves state unchanged.
        if (36 == variableId) {
            setReferralRecord((ReferralRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferralRecord(ReferralRecord ReferralRecord) {
        this.mReferralRecord = ReferralRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // The notify and the rebind request run after the flag is set, so the queued pass sees bit
        // 0x1.
        super.requestRebind();
    }
    public ReferralRecord getReferralRecord() {
        return mReferralRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside a ReferralRecord are not observed; editing the record after setting it
        // needs another set or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.townlife.entity.ReferralRecord referralRecord = mReferralRecord;
        java.lang.String utilsDateFormatterFormatYyyyMmDdHhMmReferralRecordReferralTime = null;
        java.lang.String referralRecordNickName = null;
        java.lang.String referralRecordMobileNo = null;
        java.util.Date referralRecordReferralTime = null;

        // Mask 0x3 passes when the record changed or a full refresh was asked for.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null record all three values stay null, and the null time is still passed
                // to DateFormatter.format.
                if (referralRecord != null) {
                    // read referralRecord.nickName
                    referralRecordNickName = referralRecord.getNickName();
                    // read referralRecord.mobileNo
                    referralRecordMobileNo = referralRecord.getMobileNo();
                    // read referralRecord.referralTime
                    referralRecordReferralTime = referralRecord.getReferralTime();
                }


                // read com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", referralRecord.referralTime)
                utilsDateFormatterFormatYyyyMmDdHhMmReferralRecordReferralTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", referralRecordReferralTime);
        }

        // Repeats the 0x3 test, so the texts change only in the same cases where the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, referralRecordMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay, referralRecordNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeTime, utilsDateFormatterFormatYyyyMmDdHhMmReferralRecordReferralTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): referralRecord
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemReferralRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReferralRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching it
        // to root.
        return android.databinding.DataBindingUtil.<ItemReferralRecordBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_referral_record, root, attachToRoot, bindingComponent);
    }
    public static ItemReferralRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReferralRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_referral_record, null, false), bindingComponent);
    }
    public static ItemReferralRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReferralRecordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's throws a RuntimeException rather than being bound.
        if (!"layout/item_referral_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReferralRecordBinding(bindingComponent, view);
    }
}
