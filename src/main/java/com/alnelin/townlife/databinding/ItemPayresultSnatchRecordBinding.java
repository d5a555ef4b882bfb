/*
 * Binds one snatch-record row of a pay result: the goods name goes into one TextView and a
 * labelled times string into another. setSnatch stores the record, sets bit 1, notifies observers
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, computes both strings and writes them. The grid and
 * mask views are only exposed as public fields and are not bound here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.GoodsPayResultSnatch;
import com.alnelin.ui.widget.AutoHeightGridView;

public class ItemPayresultSnatchRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout maskGrid;
    public final AutoHeightGridView snatchRecodeGrid;
    private GoodsPayResultSnatch mSnatch;
    /**
     * Every bit set until the constructor's invalidateAll replaces it with bit 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    static {
        // No includes; the grid and mask are found by id at indexes 3 and 4, while the root and
        // two TextViews are found by tag at 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snatch_recode_grid, 3);
        sViewsWithIds.put(R.id.mask_grid, 4);
    }

    public ItemPayresultSnatchRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, two text views, grid and mask.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.maskGrid = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.snatchRecodeGrid = (AutoHeightGridView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemPayresultSnatchRecordBinding bind(View view) {
        return ItemPayresultSnatchRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayresultSnatchRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with this layout's binding tag is accepted; any other view throws.
        if (!"layout/item_payresult_snatch_record_0".equals((Object) view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ItemPayresultSnatchRecordBinding(bindingComponent, view);
    }

    public static ItemPayresultSnatchRecordBinding inflate(LayoutInflater inflater) {
        return ItemPayresultSnatchRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayresultSnatchRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return ItemPayresultSnatchRecordBinding.bind(inflater.inflate(R.layout.item_payresult_snatch_record, null, false), bindingComponent);
    }

    public static ItemPayresultSnatchRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemPayresultSnatchRecordBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayresultSnatchRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemPayresultSnatchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_payresult_snatch_record, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        String mSnatchTimes;
        String mSnatchGoodsName;
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter running meanwhile leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsPayResultSnatch snatch = this.mSnatch;
        mSnatchGoodsName = null;
        mSnatchTimes = null;
        // Mask 3 covers bit 1 from setSnatch and bit 2 from invalidateAll.
        if ((3L & dirtyFlags) != 0) {
            // A null record leaves both the name and the times part null.
            if (snatch != null) {
                mSnatchGoodsName = snatch.getGoodsName();
                mSnatchTimes = snatch.getGoodsTimesName();
            }
            // The label prefix is added even without a record; StringBuilder turns a null times
            // name into the text null, giving the label, a colon, then null.
            mSnatchTimes = new StringBuilder().append(this.getRoot().getResources().getString(R.string.payresult_goodstimes_no)).append(":").append(mSnatchTimes).toString();
        }
        // Both TextViews are written together, the name possibly null.
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mSnatchGoodsName);
            TextViewBindingAdapter.setText(this.mboundView2, mSnatchTimes);
        }
    }

    public GoodsPayResultSnatch getSnatch() {
        return this.mSnatch;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings, so only this binding's own bits count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 alone is enough, since the mask in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }

    public void setSnatch(GoodsPayResultSnatch snatch) {
        this.mSnatch = snatch;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 40 is the same id setVariable accepts.
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 40 is handled; any other id returns false.
        switch (variableId) {
            case 40:
                this.setSnatch((GoodsPayResultSnatch) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
