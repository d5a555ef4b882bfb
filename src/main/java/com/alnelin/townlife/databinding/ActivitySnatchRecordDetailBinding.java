/*
 * Binds a snatch-record detail screen to one SnatchRecordDetail: the goods name, the period
 * number, two buy-count texts and the purchase date. setRecordDetail, or setVariable with id 32,
 * stores the value, ORs bit 0x1 into mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the instance lock. If either bit is
 * set, it recomputes all strings from the record and writes the five text views. The buy date
 * takes an extra null branch, chosen through local bits 0x4 and 0x8.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.util.DateFormatter;

public class ActivitySnatchRecordDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // The content container and the number grid have no expressions and go into slots 6 and 7
        // by id.
        VIEWS_WITH_IDS.put(R.id.content_container, 6);
        VIEWS_WITH_IDS.put(R.id.snatch_number_container, 7);
    }
    // views
    public final android.widget.LinearLayout contentContainer;
    private final android.widget.LinearLayout rootView;
    private final android.widget.TextView buyDateView;
    private final android.widget.TextView buyTimesView;
    private final android.widget.TextView buyTimesLabelView;
    private final android.widget.TextView goodsNameView;
    private final android.widget.TextView goodsTimesNoView;
    public final android.widget.GridView snatchNumberContainer;
    // variables
    private com.alnelin.townlife.entity.SnatchRecordDetail recordDetail;

    public ActivitySnatchRecordDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests 8 slots. Slots 0 to 5 are the root and the five bound text views; slots 6 and 7
        // are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.contentContainer = (android.widget.LinearLayout) bindings[6];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.buyDateView = (android.widget.TextView) bindings[4];
        this.buyDateView.setTag(null);
        this.buyTimesView = (android.widget.TextView) bindings[5];
        this.buyTimesView.setTag(null);
        this.buyTimesLabelView = (android.widget.TextView) bindings[3];
        this.buyTimesLabelView.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[1];
        this.goodsNameView.setTag(null);
        this.goodsTimesNoView = (android.widget.TextView) bindings[2];
        this.goodsTimesNoView.setTag(null);
        this.snatchNumberContainer = (android.widget.GridView) bindings[7];
        setRootTag(root);
        // Schedules a first bind with only 0x2 set, so the views are filled before any record is
        // set.
        invalidateAll();
    }

    public static ActivitySnatchRecordDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnatchRecordDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose root tag names another layout, so the fixed slot casts never run on
        // a different tree.
        if (!"layout/activity_snatch_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySnatchRecordDetailBinding(bindingComponent, view);
    }

    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_snatch_record_detail, null, false), bindingComponent);
    }

    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySnatchRecordDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_snatch_record_detail, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones word with 0x2; executeBindings tests mask 0x3,
                // which includes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside a SnatchRecordDetail are not observed; only setRecordDetail triggers
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 32 is accepted; any other id returns false and changes nothing.
            if (32 == variableId) {
                setRecordDetail((com.alnelin.townlife.entity.SnatchRecordDetail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRecordDetail(com.alnelin.townlife.entity.SnatchRecordDetail RecordDetail) {
        this.recordDetail = RecordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.SnatchRecordDetail getRecordDetail() {
        return recordDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setRecordDetail call during this pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordDetailGoodsName = null;
        java.util.Date recordDetailBuyDate = null;
        com.alnelin.townlife.entity.SnatchRecordDetail recordDetail = this.recordDetail;
        boolean recordDetailBuyDateNull = false;
        java.lang.String stringGoodsTimesNo = null;
        java.lang.String stringBuyTimesLabel = null;
        java.lang.String stringBuyTimes = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String recordDetailGoodsTimesNo = null;
                java.lang.Integer recordDetailBuyTimes = null;
                if (recordDetail != null) {
                    recordDetailGoodsName = recordDetail.getGoodsName();
                    recordDetailBuyDate = recordDetail.getBuyDate();
                    recordDetailGoodsTimesNo = recordDetail.getGoodsTimesNo();
                    recordDetailBuyTimes = recordDetail.getBuyTimes();
                }

                // Decided before the branch below. A null record also leaves the date null, so it
                // takes the missing-date path.
                recordDetailBuyDateNull = (recordDetailBuyDate) == (null);
                stringGoodsTimesNo = getRoot().getResources().getString(R.string.goodstimes_no) + ": " + recordDetailGoodsTimesNo;
                // A count of 5 gives "5" followed by the localized times text; a null record or
                // count gives "null" followed by it.
                stringBuyTimes = recordDetailBuyTimes + getRoot().getResources().getString(R.string.times);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks no date and 0x4 marks a date present. Exactly one is set in the local
                // copy, and only 0x4 is tested afterwards.
                if(recordDetailBuyDateNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Same count with the localized label and ": " in front: a count of 5 gives the
                // label, ": 5", then the times text.
                stringBuyTimesLabel = getRoot().getResources().getString(R.string.this_period_buytimes) + ": " + recordDetailBuyTimes
                        + getRoot().getResources().getString(R.string.times);
        }

        // the date is only formatted when it is present
        java.lang.String stringBuyDate = ((dirtyFlags & 0x4L) != 0) ? DateFormatter.format("yyyy-MM-dd HH:mm:ss", recordDetailBuyDate) : null;
        // Trace: with a date, 0x4 is set and the formatted text is kept. With no date, 0x4 is
        // clear, so stringBuyDate starts null and becomes "" here, which blanks the view. With
        // neither 0x1 nor 0x2 set it is forced to null, and the views below are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (recordDetailBuyDateNull) {
                stringBuyDate = "";
            }
        }
        else {
            stringBuyDate = null;
        }
        // All five views are written in the same pass, so they always show fields taken from one
        // record reference.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, recordDetailGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTimesNoView, stringGoodsTimesNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyTimesLabelView, stringBuyTimesLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateView, stringBuyDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyTimesView, stringBuyTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): recordDetail.buyDate == null (false)
        flag 3 (0x8L): recordDetail.buyDate == null (true)
      flag mapping end*/
}
