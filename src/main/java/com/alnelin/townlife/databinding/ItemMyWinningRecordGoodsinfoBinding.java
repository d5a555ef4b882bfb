/*
 * Binds one GoodsTimes record to a row of eight views: a DraweeView thumbnail, the goods name, and
 * labelled texts for total times, period number, winning number, the winner's buy count and open
 * time. setGoodsTimes or setVariable stores the record, raises a dirty bit and requests a rebind.
 * executeBindings later takes those bits, builds every string from string resources and the
 * record's getters, and writes them to the views. The dirty-bit field is shared between setters
 * and the binding pass and is only touched under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.ui.widget.ColorTextView;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ItemMyWinningRecordGoodsinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DraweeView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ColorTextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    private GoodsTimes mGoodsTimes;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Clears the layout tags the views carried, then calls invalidateAll. That call replaces the
     * all-ones starting value of mDirtyFlags with only the full-refresh bit 0x2, so the first pass
     * fills every view.
     */
    public ItemMyWinningRecordGoodsinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 must match the views in the layout, and each index below is the position
        // mapBindings assigned, so reordering the casts would bind the wrong widget.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ColorTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; executeBindings tests the mask 0x3, so this
                // bit alone redoes every text just as a new GoodsTimes (bit 0x1) would.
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
        // Only id 6 is accepted; any other id returns false, and a value of another type fails
        // with ClassCastException at the cast.
        switch (variableId) {
            // goodsTimes
            case 6 :
                setGoodsTimes((GoodsTimes) variable);
                return true;
        }
        return false;
    }

    public void setGoodsTimes(@Nullable GoodsTimes GoodsTimes) {
        // The reference is stored before bit 0x1 is raised, so the next binding pass reads this
        // record; null is allowed.
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // raises fresh bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsTimesTimesNo = null;
        Integer goodsTimesTotalTimes = null;
        String goodsTimesThumbnail = null;
        Date goodsTimesOpenTime = null;
        Integer goodsTimesWinnerBuyTimes = null;
        String goodsTimesWinngNo = null;
        String goodsTimesGoodsName = null;
        String timesNoText = null;
        String totalTimesText = null;
        String buyTimesText = null;
        String luckNumberText = null;
        String openTimeText = null;
        boolean openTimeIsNull = false;
        GoodsTimes goodsTimes = mGoodsTimes;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every getter value stays null, yet the concatenations below
                // still run, so each labelled view shows its label followed by ": null".
                if (goodsTimes != null) {
                    // read goodsTimes.timesNo
                    goodsTimesTimesNo = goodsTimes.getTimesNo();
                    // read goodsTimes.totalTimes
                    goodsTimesTotalTimes = goodsTimes.getTotalTimes();
                    // read goodsTimes.thumbnail
                    goodsTimesThumbnail = goodsTimes.getThumbnail();
                    // read goodsTimes.openTime
                    goodsTimesOpenTime = goodsTimes.getOpenTime();
                    // read goodsTimes.winnerBuyTimes
                    goodsTimesWinnerBuyTimes = goodsTimes.getWinnerBuyTimes();
                    // read goodsTimes.winngNo
                    goodsTimesWinngNo = goodsTimes.getWinngNo();
                    // read goodsTimes.goodsName
                    goodsTimesGoodsName = goodsTimes.getGoodsName();
                }

                timesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ": " + goodsTimesTimesNo;
                totalTimesText = getRoot().getResources().getString(R.string.totaltimes) + ": " + goodsTimesTotalTimes;
                // read goodsTimes.openTime == null
                openTimeIsNull = goodsTimesOpenTime == null;
                buyTimesText = getRoot().getResources().getString(R.string.this_period_buytimes) + ": " + goodsTimesWinnerBuyTimes;
                // The winning number goes inside "{c:danger=" and "}" markup for the
                // ColorTextView; the closing brace is appended a few lines later, so winning
                // number 12345 gives the luck label plus ": {c:danger=12345}".
                luckNumberText = getRoot().getResources().getString(R.string.luck_number) + ": {c:danger=" + goodsTimesWinngNo;
                // the open time is only formatted when it is set
                if (openTimeIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                luckNumberText = luckNumberText + "}";
        }
        // Formatting runs only when bit 0x4 was raised above, so this path never hands a null date
        // to DateFormatter.format.
        if ((dirtyFlags & 0x4L) != 0) {
            // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimes.openTime)
            String formattedOpenTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimesOpenTime);
            openTimeText = getRoot().getResources().getString(R.string.open_time) + ": " + formattedOpenTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing open time shows as an empty view rather than a label followed by "null".
            if (openTimeIsNull) {
                openTimeText = "";
            }
        } else {
            // Reached only when neither 0x1 nor 0x2 was set; no view is written then, because the
            // block below tests the same mask.
            openTimeText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setUrl(goodsTimesThumbnail);
            TextViewBindingAdapter.setText(this.mboundView2, goodsTimesGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, totalTimesText);
            TextViewBindingAdapter.setText(this.mboundView4, timesNoText);
            TextViewBindingAdapter.setText(this.mboundView5, luckNumberText);
            TextViewBindingAdapter.setText(this.mboundView6, buyTimesText);
            TextViewBindingAdapter.setText(this.mboundView7, openTimeText);
        }
    }
    @NonNull
    public static ItemMyWinningRecordGoodsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWinningRecordGoodsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyWinningRecordGoodsinfoBinding)DataBindingUtil.<ItemMyWinningRecordGoodsinfoBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_my_winning_record_goodsinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyWinningRecordGoodsinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWinningRecordGoodsinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check there also
        // applies.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_my_winning_record_goodsinfo, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyWinningRecordGoodsinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWinningRecordGoodsinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view fails with a RuntimeException
        // naming the tag it found.
        if (!"layout/item_my_winning_record_goodsinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWinningRecordGoodsinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsTimes
        flag 1 (0x2L): null
        flag 2 (0x4L): goodsTimes.openTime != null
        flag 3 (0x8L): goodsTimes.openTime == null
    flag mapping end*/
}
