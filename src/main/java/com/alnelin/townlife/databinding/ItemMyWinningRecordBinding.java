/*
 * Binds a winning-record list item to a MyWinningRecord and a SingleClickListener, and passes the
 * record's goods times to an included goods-info layout that has its own binding. Each setter sets
 * a dirty bit and requests a rebind. executeBindings snapshots the bits, derives the state text
 * and color, updates the root and the status text, then runs the child binding's pending work.
 * invalidateAll and hasPendingBindings also reach the child, so a full refresh or a pending check
 * covers both layouts.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.SingleClickListener;
import com.alnelin.townlife.entity.MyWinningRecord;

public class ItemMyWinningRecordBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the goods-info layout included in the root view (bindings slot 0), with its
        // child binding placed in slot 2, which makes three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_winning_record_goodsinfo"},
            new int[] {2},
            new int[] {com.alnelin.townlife.R.layout.item_my_winning_record_goodsinfo});
        sViewsWithIds = null;
    }
    // views
    private final ItemMyWinningRecordGoodsinfoBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    // variables
    private MyWinningRecord mMyWinningRecord;
    private SingleClickListener mMyWinningRecordActi;
    // listeners
    private ItemMyWinningRecordBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags: 0x1 myWinningRecordActionHandler, 0x2 myWinningRecord, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyWinningRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 holds the child binding of the included layout rather than a View, so it gets no
        // setTag call.
        this.mboundView0 = (ItemMyWinningRecordGoodsinfoBinding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with invalidate-all makes the first pass compute every value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child binding, so the goods-info views are rewritten on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in the included layout counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id changes nothing and returns false; a known id given the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setMyWinningRecord((MyWinningRecord) variable);
        }
        else if (19 == variableId) {
            setMyWinningRecordActionHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which recomputes the state text, the color, the goods times and the root tag, but
     * leaves the click listener alone.
     */
    public void setMyWinningRecord(MyWinningRecord MyWinningRecord) {
        this.mMyWinningRecord = MyWinningRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public MyWinningRecord getMyWinningRecord() {
        return mMyWinningRecord;
    }
    /**
     * Sets 0x1, which only rebuilds the root click listener.
     */
    public void setMyWinningRecordActionHandler(SingleClickListener MyWinningRecordActionHandler) {
        this.mMyWinningRecordActi = MyWinningRecordActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public SingleClickListener getMyWinningRecordActionHandler() {
        return mMyWinningRecordActi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs afterwards sets new bits and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String myWinningRecordStateString = null;
        com.alnelin.townlife.action.SingleClickListener myWinningRecordActionHandler = mMyWinningRecordActi;
        com.alnelin.townlife.entity.MyWinningRecord myWinningRecord = mMyWinningRecord;
        android.view.View.OnClickListener myWinningRecordActionHandlerOnSingleClickAndroidViewViewOnCl = null;
        int myWinningRecordStateColor = 0;
        java.lang.Integer myWinningRecordState = null;
        boolean myWinningRecordIsWinned = false;
        boolean myWinningRecordStateIntegerLessOrEquals2 = false;
        com.alnelin.townlife.entity.GoodsTimes myWinningRecordGoodsTimes = null;

        // With a null handler the listener stays null, and the root's click listener is cleared
        // further down.
        if ((dirtyFlags & 0x5L) != 0) {

                if (myWinningRecordActionHandler != null) {
                    // read myWinningRecordActionHandler::onSingleClick
                    myWinningRecordActionHandlerOnSingleClickAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemMyWinningRecordBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(myWinningRecordActionHandler));
                }
        }

        // 0x6 is the record or invalidate-all. State is unboxed below only when the record and its
        // state are not null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (myWinningRecord != null) {
                    // read myWinningRecord.state
                    myWinningRecordState = myWinningRecord.getState();
                    // read myWinningRecord.goodsTimes
                    myWinningRecordGoodsTimes = myWinningRecord.getGoodsTimes();
                }

                // read (myWinningRecord.state) == (5)
                myWinningRecordIsWinned = myWinningRecordState != null && myWinningRecordState.intValue() == 5;
                // read MyWinningRecordState.getStateString(myWinningRecordState)
                myWinningRecordStateString = myWinningRecordState == null ? null : com.alnelin.townlife.entity.MyWinningRecordState.getStateString(myWinningRecordState.intValue());
            // Example: state 5 sets 0x40 and skips the <=2 check; any other state, or a null
            // state, sets 0x20 and runs that check.
            if((dirtyFlags & 0x6L) != 0) {
                if(myWinningRecordIsWinned) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // This is reached only for records that are not winning. Example: state 1 or 2 gives the
        // primary color, while state 3 or a null state gives info.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (myWinningRecord.state) <= (2)
                myWinningRecordStateIntegerLessOrEquals2 = myWinningRecordState != null && myWinningRecordState.intValue() <= 2;
            if((dirtyFlags & 0x20L) != 0) {
                if(myWinningRecordStateIntegerLessOrEquals2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read myWinningRecordStateIntegerLessOrEquals2 ? @color/primary : @color/info
                myWinningRecordStateColor = myWinningRecordStateIntegerLessOrEquals2 ? DynamicUtil.getColorFromResource(getRoot(), R.color.primary) : DynamicUtil.getColorFromResource(getRoot(), R.color.info);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // For state 5 the 0x20 block was skipped, so this is the only place the color is
                // set.
                if (myWinningRecordIsWinned) {
                        // read @color/share_goods_success
                        myWinningRecordStateColor = DynamicUtil.getColorFromResource(getRoot(), R.color.share_goods_success);
                }
        }
        else {
                myWinningRecordStateColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A record change pushes its goods times into the child binding; a null record passes
            // null.
            this.mboundView0.setGoodsTimes(myWinningRecordGoodsTimes);
            this.mboundView01.setTag(myWinningRecord);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myWinningRecordStateString);
            this.mboundView1.setTextColor(myWinningRecordStateColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setOnClickListener(myWinningRecordActionHandlerOnSingleClickAndroidViewViewOnCl);
        }
        // Runs the child's pending bindings now, so goods times set above reach its views in this
        // same pass.
        mboundView0.executePendingBindings();
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMyWinningRecordBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_my_winning_record, root, attachToRoot, bindingComponent);
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_my_winning_record, null, false), bindingComponent);
    }
    public static ItemMyWinningRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; a null tag also fails the equals check and
        // throws.
        if (!"layout/item_my_winning_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWinningRecordBinding(bindingComponent, view);
    }
}
