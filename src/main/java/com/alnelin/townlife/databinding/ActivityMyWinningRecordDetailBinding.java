/*
 * Binds the winning-record detail screen to a MyWinningRecordDetail and a
 * GoodsTimesItemClickListener, and passes the record's GoodsTimes to an included goods-info
 * binding. Setters set bit 0 (record) or bit 1 (handler) in mDirtyFlags under a lock and request a
 * rebind. invalidateAll sets bit 2 and also invalidates the included binding. executeBindings
 * copies and clears the bits. It recomputes record-derived texts and visibilities when bit 0 or 2
 * is set, and the click listener when bit 1 or 2 is set. Each pass ends by flushing the included
 * binding, and the record's numeric state decides which blocks show.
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
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.GoodsTimesItemClickListener;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.MyWinningLogistics;
import com.alnelin.townlife.entity.MyWinningReceviceAddress;
import com.alnelin.townlife.entity.MyWinningRecordDetail;

public class ActivityMyWinningRecordDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 13 slots. The view in slot 9 includes item_my_winning_record_goodsinfo, and
        // that included layout's binding is stored in slot 10, which becomes mboundView91.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9, new String[] {"item_my_winning_record_goodsinfo"}, new int[] {10}, new int[] {R.layout.item_my_winning_record_goodsinfo});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 11 and 12, after the bound views and the
        // include.
        sViewsWithIds.put(R.id.content_container, 11);
        sViewsWithIds.put(R.id.state_listview, 12);
    }

    // views
    public final ScrollView contentContainer;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    private final ItemMyWinningRecordGoodsinfoBinding mboundView91;
    public final ListView stateListview;
    // variables
    private MyWinningRecordDetail mMyWinningRecordDeta;
    private GoodsTimesItemClickListener mActionHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityMyWinningRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 matches the slot count declared in sIncludes. Slots 0 to 9 hold the bound views,
        // whose tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentContainer = (ScrollView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // This field holds the included layout's binding, not a view. This class forwards its own
        // invalidate, pending check and execute calls to it.
        this.mboundView91 = (ItemMyWinningRecordGoodsinfoBinding) bindings[10];
        this.stateListview = (ListView) bindings[12];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass fills every record
        // view. The click listener is installed only once a non-null handler has been set.
        invalidateAll();
    }

    public static ActivityMyWinningRecordDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWinningRecordDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A null tag or any other tag makes equals
        // false and the method throws.
        if (!"layout/activity_my_winning_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWinningRecordDetailBinding(bindingComponent, view);
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return bind(inflater.inflate(R.layout.activity_my_winning_record_detail, null, false), bindingComponent);
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast expects this
        // class for this layout.
        return (ActivityMyWinningRecordDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_my_winning_record_detail, root, attachToRoot, bindingComponent);
    }

    public MyWinningRecordDetail getMyWinningRecordDetail() {
        return mMyWinningRecordDeta;
    }

    /**
     * Uses variable id 20 in setVariable. Bit 0 recomputes every record-derived view but leaves
     * the click listener untouched.
     */
    public void setMyWinningRecordDetail(MyWinningRecordDetail myWinningRecordDetail) {
        this.mMyWinningRecordDeta = myWinningRecordDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public GoodsTimesItemClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Uses variable id 1. Bit 1 alone rebuilds only the click listener on mboundView9; the
     * included binding is still flushed at the end of the pass.
     */
    public void setActionHandler(GoodsTimesItemClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 20 are the only ones handled, and others return false. A value of the wrong
        // type under a handled id fails its cast.
        switch (variableId) {
            case 1:
                setActionHandler((GoodsTimesItemClickListener) variable);
                return true;
            case 20:
                setMyWinningRecordDetail((MyWinningRecordDetail) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own bits first. With none pending, the result comes from the
        // included goods-info binding.
        return mboundView91.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Bit 2 alone passes both masks, 0x5 and 0x6,
            // so a dropped record or handler bit loses nothing.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so its own full refresh runs in the
        // executePendingBindings call at the end of executeBindings.
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes made inside the record object appear only
        // after a setter or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateGreaterThan3Visibility = 0;
        int stateGreaterThan2Visibility = 0;
        android.view.View.OnClickListener actionHandlerOnGoodsTimesItemClickViewInAndroidViewViewOnCl = null;
        java.lang.String myWinningRecordDetailReceviceAddressReceiver = null;
        com.alnelin.townlife.entity.GoodsTimes myWinningRecordDetailGoodsTimes = null;
        java.lang.Integer myWinningRecordDetailState = null;
        java.lang.String myWinningRecordDetailReceviceAddressAddress = null;
        java.lang.String goodsTimesGoodsName = null;
        com.alnelin.townlife.entity.MyWinningReceviceAddress myWinningRecordDetailReceviceAddress = null;
        com.alnelin.townlife.entity.MyWinningRecordDetail myWinningRecordDetail = mMyWinningRecordDeta;
        java.lang.String myWinningRecordDetailLogisticsLogisticsNo = null;
        java.lang.Integer goodsTimesGoodsId = null;
        java.lang.String logisticsNumberText = null;
        java.lang.String myWinningRecordDetailReceviceAddressMobileNo = null;
        java.lang.String logisticsNameText = null;
        java.lang.String myWinningRecordDetailLogisticsLogisticsName = null;
        com.alnelin.townlife.entity.MyWinningLogistics myWinningRecordDetailLogistics = null;
        com.alnelin.townlife.action.GoodsTimesItemClickListener actionHandler = mActionHandler;

        // 0x5 is either a new record (bit 0) or a full refresh (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null record, goodsTimes, state, address and logistics all stay null. Both
            // state-dependent blocks then hide and every record text is null.
            if (myWinningRecordDetail != null) {
                // read myWinningRecordDetail.goodsTimes
                myWinningRecordDetailGoodsTimes = myWinningRecordDetail.getGoodsTimes();
                // read myWinningRecordDetail.state
                myWinningRecordDetailState = myWinningRecordDetail.getState();
                // read myWinningRecordDetail.receviceAddress
                myWinningRecordDetailReceviceAddress = myWinningRecordDetail.getReceviceAddress();
                // read myWinningRecordDetail.logistics
                myWinningRecordDetailLogistics = myWinningRecordDetail.getLogistics();
            }


            // goodsTimes can be null even when a record exists, in which case the goods name and
            // id stay null.
            if (myWinningRecordDetailGoodsTimes != null) {
                // read myWinningRecordDetail.goodsTimes.goodsName
                goodsTimesGoodsName = myWinningRecordDetailGoodsTimes.getGoodsName();
                // read myWinningRecordDetail.goodsTimes.id
                goodsTimesGoodsId = myWinningRecordDetailGoodsTimes.getId();
            }
            // read myWinningRecordDetail.state > 3
            boolean stateGreaterThan3 = myWinningRecordDetailState != null && myWinningRecordDetailState.intValue() > 3;
            // read myWinningRecordDetail.state > 2
            boolean stateGreaterThan2 = myWinningRecordDetailState != null && myWinningRecordDetailState.intValue() > 2;

            // For example, state 4 sets 0x40 and 0x10, state 3 sets 0x20 and 0x10, and state 2 or
            // null sets 0x20 and 0x8. These bits exist only in the local copy for this call.
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateGreaterThan3) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (stateGreaterThan2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Without an address, the receiver, mobile number and address texts stay null.
            if (myWinningRecordDetailReceviceAddress != null) {
                // read myWinningRecordDetail.receviceAddress.mobileNo
                myWinningRecordDetailReceviceAddressMobileNo = myWinningRecordDetailReceviceAddress.getMobileNo();
                // read myWinningRecordDetail.receviceAddress.receiver
                myWinningRecordDetailReceviceAddressReceiver = myWinningRecordDetailReceviceAddress.getReceiver();
                // read myWinningRecordDetail.receviceAddress.address
                myWinningRecordDetailReceviceAddressAddress = myWinningRecordDetailReceviceAddress.getAddress();
            }


            // Without logistics, name and number stay null. Each logistics text is still built,
            // and Java string concatenation renders it as the label, ": " and the word null.
            if (myWinningRecordDetailLogistics != null) {
                // read myWinningRecordDetail.logistics.logisticsName
                myWinningRecordDetailLogisticsLogisticsName = myWinningRecordDetailLogistics.getLogisticsName();
                // read myWinningRecordDetail.logistics.logisticsNo
                myWinningRecordDetailLogisticsLogisticsNo = myWinningRecordDetailLogistics.getLogisticsNo();
            }
            // read (myWinningRecordDetail.state > 3) ? View.VISIBLE : View.GONE
            stateGreaterThan3Visibility = ((stateGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (myWinningRecordDetail.state > 2) ? View.VISIBLE : View.GONE
            stateGreaterThan2Visibility = ((stateGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read root.getResources().getString(R.string.logistics_name) + ": " + myWinningRecordDetail.logistics.logisticsName
            logisticsNameText = (getRoot().getResources().getString(R.string.logistics_name)) + (": ") + (myWinningRecordDetailLogisticsLogisticsName);
            // read root.getResources().getString(R.string.logistics_number) + ": " + myWinningRecordDetail.logistics.logisticsNo
            logisticsNumberText = (getRoot().getResources().getString(R.string.logistics_number)) + (": ") + (myWinningRecordDetailLogisticsLogisticsNo);
        }
        // 0x6 is either a new handler (bit 1) or a full refresh (bit 2). A single
        // OnClickListenerImpl is created lazily and reused on later passes, with only its target
        // changing. With a null handler the local listener stays null.
        if ((dirtyFlags & 0x6L) != 0 && actionHandler != null) {
                // read actionHandler::onGoodsTimesItemClick
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
            // setValue returns the impl only for a non-null handler, which the guard above already
            // ensures.
            actionHandlerOnGoodsTimesItemClickViewInAndroidViewViewOnCl = mAndroidViewViewOnCl.setValue(actionHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView1 shows only when state > 3 and mboundView5 when state > 2. For example,
            // state 3 shows mboundView5 but not mboundView1, and a null state hides both.
            this.mboundView1.setVisibility(stateGreaterThan3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsTimesGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logisticsNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, logisticsNumberText);
            this.mboundView5.setVisibility(stateGreaterThan2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myWinningRecordDetailReceviceAddressReceiver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myWinningRecordDetailReceviceAddressMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myWinningRecordDetailReceviceAddressAddress);
            // The goods id is stored as the tag of the clickable view, and that same view is what
            // onClick passes on to the handler.
            this.mboundView9.setTag(goodsTimesGoodsId);
            // Passes the same GoodsTimes object to the included binding, which renders it with its
            // own expressions.
            this.mboundView91.setGoodsTimes(myWinningRecordDetailGoodsTimes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here clears any earlier click listener, so the view stops reacting
            // once the handler is set to null.
            this.mboundView9.setOnClickListener(actionHandlerOnGoodsTimesItemClickViewInAndroidViewViewOnCl);
        }
        // Runs on every pass, even when no bit was set here, so the included binding's pending
        // changes are applied together with this layout's.
        mboundView91.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the target handler. Each setValue replaces it, so one instance serves every
         * rebind.
         */
        private GoodsTimesItemClickListener value;
        public OnClickListenerImpl setValue(GoodsTimesItemClickListener value) {
            this.value = value;
            // Returning null for a null handler lets a caller pass the result straight to
            // setOnClickListener, which then removes the click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which carries the goods id as its tag, to the handler.
            this.value.onGoodsTimesItemClick(arg0);
        }
    }
    // dirty flag: bit 0 is myWinningRecordDetail, bit 1 is actionHandler, bit 2 is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
