/*
 * Binds one winning-record state row to its views: a state label, a hint text, a formatted time
 * and three action buttons for confirming an address, confirming receipt and sharing goods. Each
 * setter stores its input (the record detail, the state or a ReceiptListener handler), sets a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the view groups whose inputs changed. A button shows only when the state is current
 * and its state number matches. Clicks go through cached listener objects that pass the clicked
 * view, tagged with the detail, to the handler.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;

public class ItemMyWinningRecordDetailStateBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets a null include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the head image's id in slot 7 of the bindings array. Slots 0 to 6 hold the views
        // found by their binding tags, which makes 8 slots in all.
        sViewsWithIds.put(R.id.head_img, 7);
    }
    // views
    public final android.widget.ImageView headImg;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * View 1 shows the state text. View 2 shows only for a current, unfinished state 3, and view 3
     * shows the time. Buttons 4, 5 and 6 serve confirm address, confirm receipt and share goods.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView4;
    private final android.widget.Button mboundView5;
    private final android.widget.Button mboundView6;
    // variables
    private com.alnelin.townlife.entity.MyWinningRecordDetail mMyWinningRecordDeta;
    private com.alnelin.townlife.entity.MyWinningRecordState mMyWinningRecordStat;
    private com.alnelin.townlife.action.ReceiptListener mMyStateActionHander;
    /**
     * Each listener is created on first use and then reused, so later passes only swap the handler
     * inside it.
     */
    private ConfirmReceiptClickListener confirmReceiptClickListener;
    private ConfirmAddressClickListener confirmAddressClickListener;
    private ShareGoodsClickListener shareGoodsClickListener;

    public ItemMyWinningRecordDetailStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the 8 views under root: the tagged views fill slots 0 to 6, and the id table
        // places headImg in slot 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headImg = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find the view. The buttons are tagged again later with
        // the record detail.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass binds every view group.
        invalidateAll();
    }

    public static ItemMyWinningRecordDetailStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWinningRecordDetailStateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag. Any other view, including one with
        // no tag, throws.
        if (!"layout/item_my_winning_record_detail_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWinningRecordDetailStateBinding(bindingComponent, view);
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_my_winning_record_detail_state, null, false), bindingComponent);
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates the layout and creates the binding; the cast assumes the
        // layout resolves to this class.
        return (ItemMyWinningRecordDetailStateBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_my_winning_record_detail_state, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x11, 0x12 and 0x18). One
                // call therefore refreshes the button tags, the listeners and all state-driven
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the four ids this row knows and false for any other, so a caller can tell
     * an unknown variable from one that was set. An object of the wrong type for a known id fails
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setMyWinningRecordDetail((com.alnelin.townlife.entity.MyWinningRecordDetail) variable);
        }
        else if (21 == variableId) {
            setMyWinningRecordState((com.alnelin.townlife.entity.MyWinningRecordState) variable);
        }
        else if (17 == variableId) {
            setMyStateActionHander((com.alnelin.townlife.action.ReceiptListener) variable);
        }
        else if (11 == variableId) {
            // isAlreadyShare is accepted but not bound to any view
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyWinningRecordDetail(com.alnelin.townlife.entity.MyWinningRecordDetail MyWinningRecordDeta) {
        this.mMyWinningRecordDeta = MyWinningRecordDeta;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x11 mask, so a new detail just re-tags the three buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.MyWinningRecordDetail getMyWinningRecordDetail() {
        return mMyWinningRecordDeta;
    }
    public void setMyWinningRecordState(com.alnelin.townlife.entity.MyWinningRecordState MyWinningRecordStat) {
        this.mMyWinningRecordStat = MyWinningRecordStat;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 mask, which recomputes every text, colour and visibility from
            // the state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.MyWinningRecordState getMyWinningRecordState() {
        return mMyWinningRecordStat;
    }
    public void setMyStateActionHander(com.alnelin.townlife.action.ReceiptListener MyStateActionHander) {
        this.mMyStateActionHander = MyStateActionHander;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x12 mask, so only the click listeners are rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.alnelin.townlife.action.ReceiptListener getMyStateActionHander() {
        return mMyStateActionHander;
    }
    /**
     * Does nothing: the share flag is never stored, and its getter always returns null.
     */
    public void setIsAlreadyShare(java.lang.Boolean IsAlreadyShare) {
    }
    public Boolean getIsAlreadyShare() {
        return null;
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, which equals View.VISIBLE, so a visibility that is never assigned
        // leaves its view shown.
        int stateTextColor = 0;
        com.alnelin.townlife.entity.MyWinningRecordDetail myWinningRecordDetail = mMyWinningRecordDeta;
        int confirmAddressVisibility = 0;
        java.lang.Boolean canShareGoods = null;
        com.alnelin.townlife.action.ReceiptListener myStateActionHander = mMyStateActionHander;
        com.alnelin.townlife.entity.MyWinningRecordState myWinningRecordState = mMyWinningRecordStat;
        int confirmReceiptVisibility = 0;
        java.lang.String myWinningRecordStateStateString = null;
        java.lang.String date = null;
        java.lang.Boolean isCurrState = null;
        java.lang.Boolean myWinningRecordStateIsFinish = null;
        java.util.Date myWinningRecordStateTime = null;
        java.lang.Integer myWinningRecordStateState = null;
        boolean myWinningRecordStateStateInt2 = false;
        boolean myWinningRecordStateStateInt4 = false;
        boolean myWinningRecordStateStateInt5 = false;
        int timeVisibility = 0;
        com.alnelin.townlife.databinding.ConfirmReceiptClickListener androidDatabindingViewViewOnClickListenerCastMyStateActionHander = null;
        com.alnelin.townlife.databinding.ConfirmAddressClickListener androidDatabindingViewViewOnClickListenerCastMyStateActionHander1 = null;
        com.alnelin.townlife.databinding.ShareGoodsClickListener androidDatabindingViewViewOnClickListenerCastMyStateActionHander2 = null;

        // Runs when the handler changes or on a full refresh. With a null handler all three
        // listener locals stay null, and the buttons later lose their click listeners.
        if ((dirtyFlags & 0x12L) != 0) {

                // read myStateActionHander != null
                if (myStateActionHander != null) {
                    // read myStateActionHander::confirmReceipt
                    if (this.confirmReceiptClickListener == null) {
                      this.confirmReceiptClickListener = new ConfirmReceiptClickListener();
                    }
                    // setValue returns the listener itself here, because the handler is known to
                    // be non-null.
                    androidDatabindingViewViewOnClickListenerCastMyStateActionHander = this.confirmReceiptClickListener.setValue(myStateActionHander);
                    // read myStateActionHander::confirmAddress
                    if (this.confirmAddressClickListener == null) {
                      this.confirmAddressClickListener = new ConfirmAddressClickListener();
                    }
                    androidDatabindingViewViewOnClickListenerCastMyStateActionHander1 = this.confirmAddressClickListener.setValue(myStateActionHander);
                    // read myStateActionHander::shareGoods
                    if (this.shareGoodsClickListener == null) {
                      this.shareGoodsClickListener = new ShareGoodsClickListener();
                    }
                    androidDatabindingViewViewOnClickListenerCastMyStateActionHander2 = this.shareGoodsClickListener.setValue(myStateActionHander);
                }
        }
        // The state's fields are copied into locals once, so each getter is called only once per
        // pass.
        if ((dirtyFlags & 0x18L) != 0) {

                // read myWinningRecordState != null
                if (myWinningRecordState != null) {
                    // read myWinningRecordState.stateString
                    myWinningRecordStateStateString = myWinningRecordState.getStateString();
                    // read myWinningRecordState.isCurrState
                    isCurrState = myWinningRecordState.getIsCurrState();
                    // read myWinningRecordState.state
                    myWinningRecordStateState = myWinningRecordState.getState();
                    // read myWinningRecordState.time
                    myWinningRecordStateTime = myWinningRecordState.getTime();
                    // read myWinningRecordState.isFinish
                    myWinningRecordStateIsFinish = myWinningRecordState.getIsFinish();
                }
            // A null state, or a null isCurrState, isFinish or state field, is read as false or as
            // no matching state number in this pass.
            if((dirtyFlags & 0x18L) != 0) {
                if(isCurrState != null && isCurrState) {
                        // These bits record which branch each test took, but only in the local
                        // copy. Later code reads 0x400000 (current state) and 0x41000000 (current
                        // state 3, or shareable) to decide whether more values need computing.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(myWinningRecordStateIsFinish != null && myWinningRecordStateIsFinish) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read myWinningRecordState.state == 2
                myWinningRecordStateStateInt2 = myWinningRecordStateState != null && (myWinningRecordStateState) == (2);
                // read myWinningRecordState.state == 5
                myWinningRecordStateStateInt5 = myWinningRecordStateState != null && (myWinningRecordStateState) == (5);
                // read myWinningRecordState.state == 4
                myWinningRecordStateStateInt4 = myWinningRecordStateState != null && (myWinningRecordStateState) == (4);
                // read DateFormatter.format("yyyy-MM-dd HH:mm", myWinningRecordState.time)
                date = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", myWinningRecordStateTime);
            if((dirtyFlags & 0x18L) != 0) {
                if(myWinningRecordStateStateInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(myWinningRecordStateStateInt5) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(myWinningRecordStateStateInt4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read myWinningRecordState.isFinish ? View.VISIBLE : View.GONE
                if (myWinningRecordStateIsFinish != null) {
                    // isFinish true shows the time and false hides it. If isFinish is null,
                    // timeVisibility stays 0, which is View.VISIBLE.
                    timeVisibility = myWinningRecordStateIsFinish.booleanValue() ? View.VISIBLE : View.GONE;
                }
        }
        // Each button needs both a matching state number and a current state. For example, state 4
        // with isCurrState true gives canConfirmReceipt true. State 4 with isCurrState false or
        // null, or any other state, gives false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read myWinningRecordState.state == 4 ? myWinningRecordState.isCurrState : false
                java.lang.Boolean canConfirmReceipt = myWinningRecordStateStateInt4 ? (isCurrState != null && isCurrState.booleanValue()) : false;
                // read myWinningRecordState.state == 2 ? myWinningRecordState.isCurrState : false
                java.lang.Boolean canConfirmAddress = myWinningRecordStateStateInt2 ? (isCurrState != null && isCurrState.booleanValue()) : false;
                // read myWinningRecordState.state == 5 ? myWinningRecordState.isCurrState : false
                canShareGoods = myWinningRecordStateStateInt5 ? (isCurrState != null && isCurrState.booleanValue()) : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(canConfirmReceipt) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(canConfirmAddress) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(canShareGoods) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read myWinningRecordState.isCurrState ? myWinningRecordState.state == 5 : false
                boolean isCurrentShareState = false;
                if (isCurrState != null) {
                    isCurrentShareState = isCurrState.booleanValue() ? myWinningRecordStateStateInt5 : false;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(isCurrentShareState) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Both flags are always non-null here, so the View.VISIBLE fallback is never
                // reached: true shows the button and false makes it GONE.
                confirmReceiptVisibility = canConfirmReceipt != null ? (canConfirmReceipt.booleanValue() ? View.VISIBLE : View.GONE) : View.VISIBLE;
                confirmAddressVisibility = canConfirmAddress != null ? (canConfirmAddress.booleanValue() ? View.VISIBLE : View.GONE) : View.VISIBLE;
                // The label takes the share_goods_success colour only for a current state 5; every
                // other case uses text_normal.
                stateTextColor = isCurrentShareState ? DynamicUtil.getColorFromResource(getRoot(), R.color.share_goods_success)
                        : DynamicUtil.getColorFromResource(getRoot(), R.color.text_normal);
        }
        boolean currentStateInt3 = false;
        // Bit 0x400000 was set only when isCurrState is true, so the state-3 test runs only for a
        // current state.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read myWinningRecordState.state == 3
                currentStateInt3 = myWinningRecordStateState != null && (myWinningRecordStateState) == (3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read myWinningRecordState.isCurrState ? myWinningRecordState.state == 3 : false
                if (isCurrState == null || !isCurrState.booleanValue()) {
                    // A state that is not current never shows the state-3 hint, even when its
                    // number is 3.
                    currentStateInt3 = false;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(currentStateInt3) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            // When the state has not changed, the hint flag stays false, and the views that use it
            // are not updated in that pass.
            currentStateInt3 = false;
        }
        java.lang.Boolean notFinished = null;
        // notFinished is computed only when bit 0x1000000 (current state 3) or bit 0x40000000
        // (shareable) was set. Those are exactly the cases that unbox it below, so it is never
        // null when read.
        if ((dirtyFlags & 0x41000000L) != 0) {

                // read !myWinningRecordState.isFinish
                notFinished = !(myWinningRecordStateIsFinish != null && myWinningRecordStateIsFinish);
        }
        int mboundView2Visibility = 0;
        int shareGoodsVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {

                // The hint shows for a current, unfinished state 3. For example, state 3 that is
                // current with isFinish false gives notFinished true, so the view is VISIBLE.
                java.lang.Boolean showMboundView2 = currentStateInt3 ? notFinished.booleanValue() : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(showMboundView2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                java.lang.Boolean showShareGoods = null;
                if (canShareGoods != null) {
                    // Worked case: state 5, isCurrState true and isFinish false give canShareGoods
                    // true and notFinished true, so the share button is VISIBLE. With isFinish
                    // true the button is hidden.
                    showShareGoods = canShareGoods.booleanValue() ? notFinished.booleanValue() : false;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(showShareGoods) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                mboundView2Visibility = showMboundView2 != null ? (showMboundView2.booleanValue() ? View.VISIBLE : View.GONE) : View.VISIBLE;
                shareGoodsVisibility = showShareGoods != null ? (showShareGoods.booleanValue() ? View.VISIBLE : View.GONE) : View.VISIBLE;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // All state-driven views are updated together, after every value they use has been
            // worked out above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myWinningRecordStateStateString);
            this.mboundView1.setTextColor(stateTextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, date);
            this.mboundView3.setVisibility(timeVisibility);
            this.mboundView4.setVisibility(confirmAddressVisibility);
            this.mboundView5.setVisibility(confirmReceiptVisibility);
            this.mboundView6.setVisibility(shareGoodsVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener from setValue removes the button's click handling.
            this.mboundView4.setOnClickListener(androidDatabindingViewViewOnClickListenerCastMyStateActionHander1);
            this.mboundView5.setOnClickListener(androidDatabindingViewViewOnClickListenerCastMyStateActionHander);
            this.mboundView6.setOnClickListener(androidDatabindingViewViewOnClickListenerCastMyStateActionHander2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each button carries the detail as its tag, and the listeners pass the clicked view
            // to the handler, so the handler can reach the detail through that view.
            this.mboundView4.setTag(myWinningRecordDetail);
            this.mboundView5.setTag(myWinningRecordDetail);
            this.mboundView6.setTag(myWinningRecordDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myWinningRecordDetail
        flag 1 (0x2L): myStateActionHander
        flag 3 (0x8L): myWinningRecordState
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
