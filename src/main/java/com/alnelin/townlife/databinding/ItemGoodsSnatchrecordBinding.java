/*
 * Binds a snatch-record row from a GoodsSnatchRecord and an ItemClickListener. Each setter, called
 * directly or through setVariable, flags a dirty bit and requests a rebind. executeBindings takes
 * and clears those bits under the object lock. Bit 0x1 refreshes the avatar URL, the nickname, the
 * ip, the formatted buy date, the buy-count text with its color markup and the row's tag. Bit 0x2
 * replaces the row's click listener. The static bind and inflate methods build the binding from a
 * tagged view or from the item_goods_snatchrecord layout.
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
import com.alnelin.townlife.action.ItemClickListener;
import com.alnelin.townlife.entity.GoodsSnatchRecord;
import com.alnelin.townlife.ui.widget.ColorTextView;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

public class ItemGoodsSnatchrecordBinding extends ViewDataBinding {
    /**
     * Created on the first rebind that has a handler, then reused; later rebinds only swap its
     * target.
     */
    private ItemGoodsSnatchrecordBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemClickListener mActionHandler;
    // views
    private final LinearLayout mboundView0;
    private final DraweeView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ColorTextView mboundView4;
    private final TextView mboundView5;
    // variables
    private GoodsSnatchRecord mSnatchRecord;

    public ItemGoodsSnatchrecordBinding(DataBindingComponent bindingComponent, View root) {
        // Six tagged views in binding order: index 0 is the row, 1 the avatar, and 2 to 5 the
        // texts, with 4 being the ColorTextView.
        super(bindingComponent, root, 0); Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tag frees the row's tag, which later carries the bound record.
        this.mboundView0.setTag(null);
        this.mboundView1 = (DraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemGoodsSnatchrecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSnatchrecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from any other layout lacks this marker and throws here, before any
        // cast.
        if (!"layout/item_goods_snatchrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSnatchrecordBinding(bindingComponent, view);
    }

    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.item_goods_snatchrecord, null, false), bindingComponent);
    }

    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemGoodsSnatchrecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_snatchrecord, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Bit 0x1 is the record, 0x2 the handler and 0x4 the catch-all; -1 sets all of them until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x6 masks, so a full invalidation refreshes
                // the data views and the listener.
                mDirtyFlags = 0x4L;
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
        // Id 1 maps to the handler and 41 to the record; any other id returns false.
        if (1 == variableId) {
            setActionHandler((ItemClickListener) variable);
        }
        else if (41 == variableId) {
            setSnatchRecord((GoodsSnatchRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, so the next pass touches the click listener and not the texts.
     */
    public void setActionHandler(ItemClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ItemClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Rebinds even when the same record is set again, which is the only way to show edits made
     * inside it, since onFieldChange reports nothing.
     */
    public void setSnatchRecord(GoodsSnatchRecord SnatchRecord) {
        this.mSnatchRecord = SnatchRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public GoodsSnatchRecord getSnatchRecord() {
        return mSnatchRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so changes inside the
        // record are not picked up.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets its bit
            // for another pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String snatchRecordIp = null;
        com.alnelin.townlife.action.ItemClickListener actionHandler = mActionHandler;
        java.lang.String snatchRecordUserAvater = null;
        com.alnelin.townlife.entity.GoodsSnatchRecord snatchRecord = mSnatchRecord;
        java.util.Date snatchRecordBuyDate = null;
        java.lang.String stringValueOfAndroidStringTimes = null;
        java.lang.String stringValueOfSnatchRecordBuyTimesAndAndroidStringTimes = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.Integer snatchRecordBuyTimes = null;
        java.lang.String snatchRecordUserNickName = null;
        java.lang.String stringValueOfSnatchRecordBuyDateTo = null;
        java.lang.String stringValueOfAndroidStringBuytimesSnatchRecordBu = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves every read value null.
                if (snatchRecord != null) {
                    // read snatchRecord.ip
                    snatchRecordIp = snatchRecord.getIp();
                    // read snatchRecord.userAvater
                    snatchRecordUserAvater = snatchRecord.getUserAvater();
                    // read snatchRecord.buyDate
                    snatchRecordBuyDate = snatchRecord.getBuyDate();
                    // read snatchRecord.buyTimes
                    snatchRecordBuyTimes = snatchRecord.getBuyTimes();
                    // read snatchRecord.userNickName
                    snatchRecordUserNickName = snatchRecord.getUserNickName();
                }


                // read snatchRecord.buyDate formatted as "yyyy-MM-dd HH:mm:ss"
                stringValueOfSnatchRecordBuyDateTo = DateFormatter.format("yyyy-MM-dd HH:mm:ss", snatchRecordBuyDate);
                // read (@android:string/buytimes) + ": {c:danger=" + snatchRecordBuyTimes
                stringValueOfAndroidStringBuytimesSnatchRecordBu = ((((((getRoot().getResources().getString(R.string.buytimes))) + (": {c:danger="))) + ((snatchRecordBuyTimes)))) + "";
                // read @android:string/times
                stringValueOfAndroidStringTimes = getRoot().getResources().getString(R.string.times);
                // read ((@android:string/buytimes) + ": {c:danger=" + snatchRecordBuyTimes + "}") + @android:string/times
                stringValueOfSnatchRecordBuyTimesAndAndroidStringTimes = ((stringValueOfAndroidStringBuytimesSnatchRecordBu) + ("}")) + (stringValueOfAndroidStringTimes);

        }
            if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler the listener stays null, and setOnClickListener below then
            // clears any earlier one.
            if(actionHandler != null) {
                    // read actionHandler::onItemClick
                    androidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemGoodsSnatchrecordBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Tagging the row with the record makes it reachable from the View passed to
            // onItemClick.
            this.mboundView0.setTag(snatchRecord);
            this.mboundView1.setUrl(snatchRecordUserAvater);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, snatchRecordUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, snatchRecordIp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfSnatchRecordBuyTimesAndAndroidStringTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfSnatchRecordBuyDateTo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Guarded by its own mask, so a change to the record alone leaves the current listener
            // in place.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): snatchRecord
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
