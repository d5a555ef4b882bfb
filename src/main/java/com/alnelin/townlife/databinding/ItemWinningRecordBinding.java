/*
 * Binds one winning-record row. It passes the WinningRecord's goods times to the included
 * goods-info binding, tags the row root with the record and sends root clicks to a
 * SingleClickListener's onSingleClick. The child binding is driven from here: invalidateAll,
 * hasPendingBindings and executeBindings each forward to goodsInfo, so one pass refreshes the
 * whole row. Dirty bit 0x1 is the record, 0x2 the handler and 0x4 a full refresh.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.SingleClickListener;
import com.alnelin.townlife.entity.WinningRecord;

public class ItemWinningRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: the layout in slot 0 includes
        // item_my_winning_record_goodsinfo, and the binding of that included layout goes in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_winning_record_goodsinfo"},
            new int[] {1},
            new int[] {R.layout.item_my_winning_record_goodsinfo});
        sViewsWithIds = null;
    }
    // views
    private final ItemMyWinningRecordGoodsinfoBinding goodsInfo;
    private final android.widget.LinearLayout root;
    // variables
    private SingleClickListener mActionHandler;
    private WinningRecord mWinningRecord;
    private ItemWinningRecordBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private long mDirtyFlags = -1L;

    public ItemWinningRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the included layout's binding object, not a view, which is why it is cast
        // to a binding class.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.goodsInfo = (ItemMyWinningRecordGoodsinfoBinding) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rewrites the goods-info views.
        goodsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending for this row.
        if (goodsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; ids 46 and 1 match the ones the setters pass to
        // notifyPropertyChanged.
        switch(variableId) {
            case 46 :
                setWinningRecord((WinningRecord) variable);
                return true;
            case 1 :
                setActionHandler((SingleClickListener) variable);
                return true;
        }
        return false;
    }

    public void setWinningRecord(WinningRecord WinningRecord) {
        this.mWinningRecord = WinningRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setActionHandler(SingleClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public WinningRecord getWinningRecord() {
        return mWinningRecord;
    }
    public SingleClickListener getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a WinningRecord that is already set show only
        // after setWinningRecord or invalidateAll.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.townlife.entity.WinningRecord winningRecord = mWinningRecord;
        com.alnelin.townlife.action.SingleClickListener actionHandler = mActionHandler;
        android.view.View.OnClickListener actionHandlerOnSingleClickRootAndroidViewOnClickListener = null;
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null record passes null goods times to the child and clears the root tag.
                if (winningRecord != null) {
                    // read winningRecord.goodsTimes
                    goodsTimes = winningRecord.getGoodsTimes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The adapter object is created once and reused. A null handler leaves the
                // listener null, which removes click handling from the root.
                if (actionHandler != null) {
                    // read actionHandler::onSingleClick
                    actionHandlerOnSingleClickRootAndroidViewOnClickListener = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemWinningRecordBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                this.goodsInfo.setGoodsTimes(goodsTimes);
                // onSingleClick gets only the View, so the record set as the root's tag is
                // reachable from it.
                this.root.setTag(winningRecord);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.root.setOnClickListener(actionHandlerOnSingleClickRootAndroidViewOnClickListener);
        }
        // Runs on every pass, even when no bit here is dirty, so pending changes in the child are
        // applied together with this row.
        goodsInfo.executePendingBindings();
    }
    /**
     * The overloads without a component use DataBindingUtil's default one; the detached form
     * inflates without a parent and then calls bind.
     */
    public static ItemWinningRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemWinningRecordBinding)DataBindingUtil.<ItemWinningRecordBinding>inflate(inflater, R.layout.item_winning_record, root, attachToRoot, bindingComponent);
    }
    public static ItemWinningRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_winning_record, null, false), bindingComponent);
    }
    public static ItemWinningRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of this layout, recognized by its tag, is accepted; any other view
        // throws RuntimeException.
        if (!"layout/item_winning_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWinningRecordBinding(bindingComponent, view);
    }
}
