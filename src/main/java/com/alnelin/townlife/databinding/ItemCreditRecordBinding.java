/*
 * Shows one Credit record as three texts: its description, its obtain time formatted to the
 * second, and its count with a plus sign when positive. setCredit, or setVariable with id 5,
 * stores the record, sets flag 0x1 and schedules a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags under the lock. When either flag is set, it reads the
 * three fields once, derives the two strings and writes all three views. A null Credit leaves
 * every read value null before the texts are built.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.Credit;

/**
 * Binds item_credit_record to one Credit: description, obtain time and the signed credit count.
 */
public class ItemCreditRecordBinding extends ViewDataBinding {
    /**
     * No includes and no id lookups: every bound view is found by its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private Credit mCredit;

    public ItemCreditRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4: the root at slot 0 and the three texts at slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The dirty-flag field declared at the end of the class starts with every bit set, and
        // invalidateAll here narrows it to 0x2, which still forces the first pass.
        invalidateAll();
    }

    public static ItemCreditRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCreditRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including an untagged one, makes bind throw.
        if (!"layout/item_credit_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditRecordBinding(bindingComponent, view);
    }

    public static ItemCreditRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCreditRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_credit_record, null, false), bindingComponent);
    }

    public static ItemCreditRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCreditRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemCreditRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_credit_record, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both lie inside the 0x3 mask of
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Plain views only, so the flags alone decide; there is no child binding to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the generated BR id for credit.
        if (5 == variableId) {
            setCredit((Credit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only the credit flag; notifyPropertyChanged(5) tells listeners of this binding about
     * the new record.
     */
    public void setCredit(Credit Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public Credit getCredit() {
        return mCredit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside a Credit object are not watched; setCredit must be called again to show
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Credit credit = mCredit;
        // All five values start null, so a null credit leaves them null when the texts are built.
        java.lang.String creditDescr = null;
        java.util.Date creditObtainTime = null;
        java.lang.Integer creditCredit = null;
        java.lang.String obtainTimeText = null;
        java.lang.String creditText = null;

        // Example for the count text: 12 gives "+12", -3 gives "-3" since its minus comes from the
        // number itself, and 0 gives "0" with no sign.
        if ((dirtyFlags & 0x3L) != 0) {
                if (credit != null) {
                    // read credit.descr
                    creditDescr = credit.getDescr();
                    // read credit.obtainTime
                    creditObtainTime = credit.getObtainTime();
                    // read credit.credit
                    creditCredit = credit.getCredit();
                }
                // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", credit.obtainTime)
                obtainTimeText = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", creditObtainTime);
                // read (credit.credit > 0 ? "+" : "") + credit.credit
                creditText = ((creditCredit != null && creditCredit > 0) ? "+" : "") + creditCredit;
        }
        // Same mask as the read step, so texts are written only in passes that have just read
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, creditDescr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obtainTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credit
        flag 1 (0x2L): null
    flag mapping end*/
}
