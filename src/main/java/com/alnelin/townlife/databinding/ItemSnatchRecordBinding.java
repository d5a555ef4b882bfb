/*
 * Binds one snatch record row to the row's views. It holds a SnatchRecord and a
 * SnatchRecordListener, copies the record's fields into texts, an image, tags and visibilities,
 * and routes four clicks to the listener. The setters mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Bit 0x1 means the record changed, 0x2 the listener and 0x4 a full refresh, so
 * record work runs under mask 0x5 and click work under mask 0x6. Instances come from the static
 * inflate and bind methods, and bind requires the layout's root tag.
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

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.SnatchRecordListener;
import com.alnelin.townlife.entity.SnatchRecord;
import com.alnelin.util.DateFormatter;

public class ItemSnatchRecordBinding extends ViewDataBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id only, so
     * mapBindings finds every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * Only bits 0x1, 0x2 and 0x4 are set from outside executeBindings. The higher bits are set
     * only on its local copy.
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null. In that case no click adapter is handed out, and the bound views lose their
     * click listeners.
     */
    private SnatchRecordListener mActionHandler;
    /**
     * May be null. The record-driven views are still written, with null values in their texts and
     * tags.
     */
    private SnatchRecord mRecord;

    /**
     * Each click adapter is created on first use and then kept, so later rebinds only change which
     * listener it calls.
     */
    private ItemSnatchRecordBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemSnatchRecordBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private ItemSnatchRecordBinding$OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private ItemSnatchRecordBinding$OnClickListenerImpl3 mAndroidViewViewOnCl3;

    /**
     * Each view is taken by its binding index. Index 4 is the progress bar, which is the only view
     * exposed publicly.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.alnelin.ui.widget.DraweeView mboundView1;
    private final android.widget.TextView mboundView10;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView13;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView14;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.FrameLayout mboundView7;
    private final android.widget.Button mboundView8;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView9;
    public final android.widget.ProgressBar progressBar;

    public ItemSnatchRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields of the variables are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Collects the layout's 17 tagged views into an array indexed by binding index. Each cast
        // below must match the view type the layout declares at that index, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag after lookup leaves the tags free for the ids and record that
        // executeBindings stores on views 0, 8, 10 and 13.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Associates the root view with this binding, so the binding can later be found from the
        // root.
        setRootTag(root);
        // Schedules the first full bind. This is the only path besides a later invalidateAll that
        // sets the fixed countdown text on view 11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Because executeBindings tests masks 0x5 and
                // 0x6, bit 0x4 alone refreshes both the record views and the click listeners.
                mDirtyFlags = 0x4L;
        }
        // Requests the pass instead of running it here, so several setter calls before the pass
        // share one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // variable id of actionHandler
            case 1 :
                // A value of another type throws ClassCastException here instead of being ignored.
                setActionHandler((SnatchRecordListener) variable);
                break;
            // variable id of record
            case 31 :
                setRecord((SnatchRecord) variable);
                break;
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // that the variable was not accepted.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x2 under the same lock executeBindings uses. A pass
     * that has already taken its flags therefore still gets a second pass for this change. It then
     * notifies observers of id 1 and requests a rebind.
     */
    public void setActionHandler(SnatchRecordListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public SnatchRecordListener getActionHandler() {
        return mActionHandler;
    }
    /**
     * Follows the same order as setActionHandler with bit 0x1 and id 31. A record change rewrites
     * every record-driven view but leaves the click listeners alone.
     */
    public void setRecord(SnatchRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public SnatchRecord getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable child fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore leaves fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals after the flags are taken, so the whole pass
        // works from one record and one handler.
        com.alnelin.townlife.entity.SnatchRecord record = mRecord;
        SnatchRecordListener actionHandler = mActionHandler;
        // Each local keeps its default when its block is skipped. Each write to the views is
        // guarded by the same mask as the block that computes the value, so a default never
        // reaches a view.
        java.lang.Integer recordWinnerId = null;
        java.util.Date recordOpenTime = null;
        java.lang.Integer recordGoodsTimesId = null;
        java.lang.String recordGoodsThumbnail = null;
        java.lang.Integer recordProgress = null;
        java.lang.String recordGoodsName = null;
        java.lang.String androidStringNeedRecordNeedTimes = null;
        java.lang.String androidStringGoodsTimesNoRecordGoodsTimesNo = null;
        java.lang.String androidStringTotaltimesRecordTotalTimes = null;
        java.lang.String androidStringWinnerRecordWinnerName = null;
        java.lang.String androidStringLuckNumberRecordWinngNo = null;
        java.lang.String recordBuyTimesTimes = null;
        java.lang.String recordWinnerBuyTimesTimes = null;
        java.lang.String recordIsMyselfAppendText = null;
        java.lang.String recordIsMyselfCheckNumberText = null;
        boolean recordOpenTimeNull = false;
        int recordGoodTimesStateInt3ProgressBarVisibility = 0;
        int recordGoodTimesStateInt3View12Visibility = 0;
        int recordGoodTimesStateInt2View11Visibility = 0;
        int recordGoodTimesStateInt1View6Visibility = 0;
        android.view.View.OnClickListener androidViewViewOnClActionHandlerOnItemClick = null;
        android.view.View.OnClickListener androidViewViewOnClActionHandlerOnCheckMyNumberClick = null;
        android.view.View.OnClickListener androidViewViewOnClActionHandlerOnAddend = null;
        android.view.View.OnClickListener androidViewViewOnClActionHandlerOnWinnerClick = null;
        java.lang.String androidStringOpenTimeRecordOpenTime = null;
        java.lang.String recordOpenTimeText = null;

        // Runs on bit 0x1 or 0x4 and recomputes everything derived from the record.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Integer recordNeedTimes = null;
                java.lang.String recordGoodsTimesNo = null;
                java.lang.Integer recordTotalTimes = null;
                java.lang.Boolean recordIsMyself = null;
                java.lang.Integer recordGoodTimesState = null;
                java.lang.String recordWinnerName = null;
                java.lang.Integer recordBuyTimes = null;
                java.lang.String recordWinngNo = null;
                java.lang.Integer recordWinnerBuyTimes = null;

                // With a null record every read stays null. Each label then ends in the text null,
                // openTime counts as missing, isMyself leaves its two texts unset, and no state
                // value matches.
                if (record != null) {
                    // read record.needTimes
                    recordNeedTimes = record.getNeedTimes();
                    // read record.goodsTimesNo
                    recordGoodsTimesNo = record.getGoodsTimesNo();
                    // read record.openTime
                    recordOpenTime = record.getOpenTime();
                    // read record.totalTimes
                    recordTotalTimes = record.getTotalTimes();
                    // read record.winnerId
                    recordWinnerId = record.getWinnerId();
                    // read record.progress
                    recordProgress = record.getProgress();
                    // read record.isMyself
                    recordIsMyself = record.getIsMyself();
                    // read record.goodTimesState
                    recordGoodTimesState = record.getGoodTimesState();
                    // read record.winnerName
                    recordWinnerName = record.getWinnerName();
                    // read record.buyTimes
                    recordBuyTimes = record.getBuyTimes();
                    // read record.goodsName
                    recordGoodsName = record.getGoodsName();
                    // read record.goodsThumbnail
                    recordGoodsThumbnail = record.getGoodsThumbnail();
                    // read record.winngNo
                    recordWinngNo = record.getWinngNo();
                    // read record.goodsTimesId
                    recordGoodsTimesId = record.getGoodsTimesId();
                    // read record.winnerBuyTimes
                    recordWinnerBuyTimes = record.getWinnerBuyTimes();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    // A null record or a null isMyself value is treated as false here; the
                    // guarded check further down leaves the texts unset in that case.
                    if(recordIsMyself != null && recordIsMyself) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Labels come from the root view's resources on every pass. For example, needTimes
                // 20 gives the need label followed by ": 20".
                androidStringNeedRecordNeedTimes = (getRoot().getResources().getString(R.string.need) + ": " + recordNeedTimes);
                androidStringGoodsTimesNoRecordGoodsTimesNo = (getRoot().getResources().getString(R.string.goodstimes_no) + ": " + recordGoodsTimesNo);
                // This flag decides both which of bits 0x2000 and 0x4000 is set below and whether
                // view 16 gets an open time text or an empty string.
                recordOpenTimeNull = (recordOpenTime) == (null);
                java.lang.String stringValueOfRecordTotalTimes = String.valueOf(recordTotalTimes);
                // A null state matches none of the states 1, 2 and 3.
                boolean recordGoodTimesStateNotInt3 = (recordGoodTimesState == null) || (recordGoodTimesState != 3);
                // Traced per state: state 3 hides the progress bar and shows view 12. State 1
                // shows views 6 and 7, and state 2 shows view 11. Any other value, or null, leaves
                // the progress bar as the only one of these views shown.
                boolean recordGoodTimesStateInt3 = (recordGoodTimesState != null) && (recordGoodTimesState == 3);
                boolean recordGoodTimesStateInt2 = (recordGoodTimesState != null) && (recordGoodTimesState == 2);
                boolean recordGoodTimesStateInt1 = (recordGoodTimesState != null) && (recordGoodTimesState == 1);
                // Each {c:key=value} marker opened here is closed by the "}" appended further
                // down, before any times suffix is added.
                java.lang.String androidStringWinnerRecordWinnerNameB = (getRoot().getResources().getString(R.string.winner) + ": {c:info=" + recordWinnerName);
                java.lang.String androidStringBuytimesRecordBuyTimesB = (getRoot().getResources().getString(R.string.buytimes) + ": {c:warning=" + recordBuyTimes);
                java.lang.String androidStringLuckNumberRecordWinngNoB = (getRoot().getResources().getString(R.string.luck_number) + ": {c:warning=" + recordWinngNo);
                java.lang.String androidStringBuytimesRecordWinnerBuyTimesB = (getRoot().getResources().getString(R.string.buytimes) + ": {c:warning=" + recordWinnerBuyTimes);
                // Bit 0x2000 is the one read later. It gates the DateFormatter call, so a missing
                // openTime is never formatted.
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordOpenTimeNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // These bits repeat the state tests on the local flag copy. The visibilities
                // further down use the booleans directly.
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordGoodTimesStateNotInt3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordGoodTimesStateInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordGoodTimesStateInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordGoodTimesStateInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (recordIsMyself != null) {
                    // read record.isMyself ? snatch_record_append : snatch_record_follow_append
                    recordIsMyselfAppendText = (recordIsMyself) ? (getRoot().getResources().getString(R.string.snatch_record_append)) : (getRoot().getResources().getString(R.string.snatch_record_follow_append));
                    // read record.isMyself ? check_my_number : check_his_number
                    recordIsMyselfCheckNumberText = (recordIsMyself) ? (getRoot().getResources().getString(R.string.check_my_number)) : (getRoot().getResources().getString(R.string.check_his_number));
                }
                androidStringTotaltimesRecordTotalTimes = (getRoot().getResources().getString(R.string.totaltimes) + ": " + stringValueOfRecordTotalTimes);
                // read record.goodTimesState != 3 ? VISIBLE : GONE
                recordGoodTimesStateInt3ProgressBarVisibility = (recordGoodTimesStateNotInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read record.goodTimesState == 3 ? VISIBLE : GONE
                recordGoodTimesStateInt3View12Visibility = (recordGoodTimesStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read record.goodTimesState == 2 ? VISIBLE : GONE
                recordGoodTimesStateInt2View11Visibility = (recordGoodTimesStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read record.goodTimesState == 1 ? VISIBLE : GONE
                recordGoodTimesStateInt1View6Visibility = (recordGoodTimesStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Appending the closing braces completes the markers opened above.
                androidStringWinnerRecordWinnerName = (androidStringWinnerRecordWinnerNameB + "}");
                java.lang.String androidStringBuytimesRecordBuyTimes = (androidStringBuytimesRecordBuyTimesB + "}");
                androidStringLuckNumberRecordWinngNo = (androidStringLuckNumberRecordWinngNoB + "}");
                java.lang.String androidStringBuytimesRecordWinnerBuyTimes = (androidStringBuytimesRecordWinnerBuyTimesB + "}");
                // Worked example: buyTimes 5 gives the buytimes label, then ": {c:warning=5}",
                // then the times text directly after the brace with no space.
                recordBuyTimesTimes = (androidStringBuytimesRecordBuyTimes + getRoot().getResources().getString(R.string.times));
                recordWinnerBuyTimesTimes = (androidStringBuytimesRecordWinnerBuyTimes + getRoot().getResources().getString(R.string.times));
            }
        // Runs on bit 0x2 or 0x4. With a null handler all four adapters stay null, so the writes
        // below clear the click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // The same four adapter objects are reused on every pass, so the views keep the
                // same listener instances while only the target handler changes.
                if (actionHandler != null) {
                    // read actionHandler::onItemClick
                    androidViewViewOnClActionHandlerOnItemClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemSnatchRecordBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
                    // read actionHandler::onCheckMyNumberClick
                    androidViewViewOnClActionHandlerOnCheckMyNumberClick = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ItemSnatchRecordBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(actionHandler));
                    // read actionHandler::onAddend
                    androidViewViewOnClActionHandlerOnAddend = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new ItemSnatchRecordBinding$OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(actionHandler));
                    // read actionHandler::onWinnerClick
                    androidViewViewOnClActionHandlerOnWinnerClick = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new ItemSnatchRecordBinding$OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(actionHandler));
                }
        }
        // formatted open time, only when the record has one
        if ((dirtyFlags & 0x2000L) != 0) {
                // Formats the time with a 24-hour year-month-day pattern after the open time
                // label.
                androidStringOpenTimeRecordOpenTime = (getRoot().getResources().getString(R.string.open_time) + ": " + DateFormatter.format("yyyy-MM-dd HH:mm:ss", recordOpenTime));
        }
        // This uses mask 0x5 rather than bit 0x2000, so a missing openTime still writes an empty
        // string and clears any time text left by an earlier record.
        if ((dirtyFlags & 0x5L) != 0) {
                // read record.openTime == null ? "" : open time text
                recordOpenTimeText = (recordOpenTimeNull) ? ("") : (androidStringOpenTimeRecordOpenTime);
        }
        // Four click targets: the row, view 10, view 13 and the button each call a different
        // handler method.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(androidViewViewOnClActionHandlerOnItemClick);
            this.mboundView10.setOnClickListener(androidViewViewOnClActionHandlerOnCheckMyNumberClick);
            this.mboundView13.setOnClickListener(androidViewViewOnClActionHandlerOnWinnerClick);
            this.mboundView8.setOnClickListener(androidViewViewOnClActionHandlerOnAddend);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Stores ids on the clickable views: the row and view 10 get goodsTimesId, view 13
            // gets winnerId and the button gets the whole record. Each adapter passes the clicked
            // view itself to the handler.
            this.mboundView0.setTag(recordGoodsTimesId);
            this.mboundView1.setUrl(recordGoodsThumbnail);
            this.mboundView10.setTag(recordGoodsTimesId);
            TextViewBindingAdapter.setText(this.mboundView10, recordIsMyselfCheckNumberText);
            this.mboundView11.setVisibility(recordGoodTimesStateInt2View11Visibility);
            this.mboundView12.setVisibility(recordGoodTimesStateInt3View12Visibility);
            this.mboundView13.setTag(recordWinnerId);
            TextViewBindingAdapter.setText(this.mboundView13, androidStringWinnerRecordWinnerName);
            TextViewBindingAdapter.setText(this.mboundView14, recordWinnerBuyTimesTimes);
            TextViewBindingAdapter.setText(this.mboundView15, androidStringLuckNumberRecordWinngNo);
            TextViewBindingAdapter.setText(this.mboundView16, recordOpenTimeText);
            TextViewBindingAdapter.setText(this.mboundView2, recordGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, androidStringGoodsTimesNoRecordGoodsTimesNo);
            TextViewBindingAdapter.setText(this.mboundView5, androidStringTotaltimesRecordTotalTimes);
            TextViewBindingAdapter.setText(this.mboundView6, androidStringNeedRecordNeedTimes);
            this.mboundView6.setVisibility(recordGoodTimesStateInt1View6Visibility);
            // Views 6 and 7 share the state-1 visibility, so they are shown and hidden together.
            this.mboundView7.setVisibility(recordGoodTimesStateInt1View6Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, recordIsMyselfAppendText);
            this.mboundView8.setTag(record);
            TextViewBindingAdapter.setText(this.mboundView9, recordBuyTimesTimes);
            // A null progress value is shown as 0.
            this.progressBar.setProgress(recordProgress == null ? 0 : recordProgress);
            this.progressBar.setVisibility(recordGoodTimesStateInt3ProgressBarVisibility);
        }
        // Runs only on bit 0x4 because this text depends on no variable. After a call to setRecord
        // or setActionHandler alone, it stays as first set.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, getRoot().getResources().getString(R.string.open_countdown) + ": {c:danger=" + getRoot().getResources().getString(R.string.goods_opening) + "}");
        }
    }

    /**
     * Uses the default binding component. Inflation with a parent goes through DataBindingUtil,
     * which attaches the new view to the parent only when attachToRoot is true.
     */
    public static ItemSnatchRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSnatchRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSnatchRecordBinding)DataBindingUtil.<ItemSnatchRecordBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_snatch_record, root, attachToRoot, bindingComponent);
    }
    public static ItemSnatchRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSnatchRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not applied, and then
        // binds the new root directly.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_snatch_record, null, false), bindingComponent);
    }
    public static ItemSnatchRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSnatchRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view, including one
        // with no tag, throws a RuntimeException instead of being bound with wrong casts.
        if (!"layout/item_snatch_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSnatchRecordBinding(bindingComponent, view);
    }
}
