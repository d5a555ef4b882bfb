/*
 * Fills the dialog_winning layout from a GoodsTimes entity: one text view shows a bracketed label
 * with the times number, and the other shows the goods name. setGoodsTimes stores the entity, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the lock and, when either bit was set, rebuilds and writes both texts.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;

public class DialogWinningBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is located through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.alnelin.townlife.entity.GoodsTimes mGoodsTimes;

    public DialogWinningBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root frame at 0 and the two text views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills both texts before any entity is set.
        invalidateAll();
    }

    public static DialogWinningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWinningBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout throws a RuntimeException that names the tag it found.
        if (!"layout/dialog_winning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWinningBinding(bindingComponent, view);
    }

    public static DialogWinningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWinningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_winning, null, false), bindingComponent);
    }

    public static DialogWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (DialogWinningBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_winning, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, which falls inside the 0x3 mask that executeBindings
                // tests.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // id of the generated BR class
        if (6 == variableId) {
            setGoodsTimes((com.alnelin.townlife.entity.GoodsTimes) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The reference is stored outside the lock; only the flag update is synchronized.
     */
    public void setGoodsTimes(com.alnelin.townlife.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change inside the entity needs setGoodsTimes to
        // be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter that runs during
        // binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.String remarksTimes = null;
        java.lang.String remarksGoodsName = null;
        java.lang.String timesNoTimes = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity both values stay null.
                if (goodsTimes != null) {
                    // read goodsTimes.timesNo
                    remarksTimes = goodsTimes.getTimesNo();
                    // read goodsTimes.goodsName
                    remarksGoodsName = goodsTimes.getGoodsName();
                }

                // A times number of "7" gives "[", the goodstimes_no string and ":7]"; with a null
                // entity the text ends in ":null]".
                timesNoTimes = "[" + getRoot().getResources().getString(R.string.goodstimes_no) + ":" + remarksTimes + "]";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, so a null entity also sets the goods name text to
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timesNoTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remarksGoodsName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsTimes
        flag 1 (0x2L): null
    flag mapping end*/
}
