/*
 * Binds a single nullable Integer pay-way value to the RadioButton that is the layout's root: the
 * button's text comes from PayWay.getPayWayName and its tag holds the value itself. setPayway
 * raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings refreshes both the text and
 * the tag when either bit is set.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

public class ItemPayOrderPaywayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RadioButton mboundView0;
    // variables
    private Integer mPayway;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * One view is mapped, and its layout tag is cleared so the tag can hold the pay-way value
     * after binding.
     */
    public ItemPayOrderPaywayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass, since the 0x3 mask in executeBindings treats it
                // like a new value.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 27 selects the pay way; other ids return false, and a non-Integer value fails at the
        // cast.
        switch (variableId) {
            // payway
            case 27 :
                setPayway((Integer) variable);
                return true;
        }
        return false;
    }

    public void setPayway(@Nullable Integer Payway) {
        // Null is accepted and is passed on unchanged to PayWay.getPayWayName and to the tag.
        this.mPayway = Payway;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Integer getPayway() {
        return mPayway;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setPayway call during this pass raises a bit
        // that schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringPayWayNamePayway = null;
        java.lang.Integer payway = mPayway;

        // The name lookup runs only when the value changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

                // read PayWay.getPayWayName(payway)
                stringPayWayNamePayway = com.alnelin.townlife.entity.PayWay.getPayWayName(payway);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The tag and the text both come from the same local copy of mPayway taken above, so
            // within one pass they describe the same value.
            this.mboundView0.setTag(payway);
            TextViewBindingAdapter.setText(this.mboundView0, stringPayWayNamePayway);
        }
    }
    @NonNull
    public static ItemPayOrderPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayOrderPaywayBinding)DataBindingUtil.<ItemPayOrderPaywayBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_pay_order_payway, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayOrderPaywayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check applies.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_pay_order_payway, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPayOrderPaywayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayOrderPaywayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/item_pay_order_payway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderPaywayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): payway
        flag 1 (0x2L): null
    flag mapping end*/
}
