/*
 * Binds one GoodsTimesHistory record and a DualClickListener to the item_goodstimes_history
 * layout. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears those bits under a lock, builds labelled texts from string resources and the
 * record, and chooses which of two panels to show from the record's state. A record change
 * refreshes texts, avatar, visibilities and id tags, and a handler change rewires the primary
 * click on the row and the secondary click on the winner panel. inflate and bind check the root's
 * layout tag before the constructor maps the twelve views.
 */
package com.alnelin.townlife.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.DualClickListener;
import com.alnelin.townlife.entity.GoodsTimesHistory;
import com.alnelin.townlife.ui.widget.ColorTextView;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

public class ItemGoodstimesHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The record read by executeBindings. A null value hides both state panels and leaves every
     * value it supplies null.
     */
    private GoodsTimesHistory mHistory;
    /**
     * The click target for both listeners. A null value makes executeBindings remove both
     * listeners.
     */
    private DualClickListener mActionHandler;
    /**
     * Listener adapters kept across passes and pointed at each new handler, so a rebind does not
     * allocate new listener objects.
     */
    private ItemGoodstimesHistoryBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemGoodstimesHistoryBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Bit set of pending changes: 0x1 for the record, 0x2 for the handler, 0x4 for everything. Any
     * non-zero value means a rebind is due, and invalidateAll in the constructor replaces the
     * initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView10;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final com.alnelin.ui.widget.DraweeView mboundView7;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView8;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView9;

    public ItemGoodstimesHistoryBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the twelve tagged views by index. The indices follow the layout's view order, so
        // each cast below relies on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the lookup tag. executeBindings later stores the record id in this root's tag and
        // the winner id in mboundView6's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ColorTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ColorTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ColorTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ColorTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root as owned by this binding. invalidateAll then forces a first full pass, so
        // the views are filled before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 on its own matches both the 0x5 and the 0x6 masks, so
            // texts, visibilities and listeners all refresh on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the setters use, so bits set from another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Sends a variable to its typed setter by numeric id. The ids match those the setters pass
        // to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (8 == variableId) {
            setHistory((GoodsTimesHistory) variable);
        } else if (1 == variableId) {
            setActionHandler((DualClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistory(@android.support.annotation.Nullable GoodsTimesHistory History) {
        this.mHistory = History;
        synchronized (this) {
            // Sets only bit 0x1. For example, a new record on a bound row gives 0x1: 0x1 & 0x5 is
            // non-zero, so texts and visibilities rebuild, and 0x1 & 0x6 is zero, so the current
            // listeners stay.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public GoodsTimesHistory getHistory() {
        return mHistory;
    }

    public void setActionHandler(@android.support.annotation.Nullable DualClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass rewires the two listeners and reads nothing from
            // the record.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public DualClickListener getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // new bits and schedules another pass, so its change is not dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyMTimes = null;
        java.lang.Integer historyWinngUserBuyTimes = null;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        java.lang.String stringFormatMboundView10AndroidStringYourLuckNumberHistoryMWinngNumber = null;
        java.lang.Integer stateObj = null;
        java.lang.String historyWinngUserIdentity = null;
        boolean stateObjEq2JavaLangBooleanHistoryEq2Value = false;
        boolean stateObjEq3JavaLangBooleanHistoryEq3Value = false;
        // The record and handler are read into locals once, so the whole pass works from one
        // consistent pair.
        com.alnelin.townlife.entity.GoodsTimesHistory history = mHistory;
        java.util.Date historyOpenTime = null;
        java.lang.Integer historyId = null;
        java.lang.String historyWinngUserName = null;
        java.lang.Integer historyWinngUserId = null;
        java.lang.String historyWinngUserHeadImg = null;
        java.lang.String utilsDateFormatterFormatYyyyMMddHhMmSsHistoryOpenTime = null;
        java.lang.String stringFormatMboundView8AndroidStringWinnerHistoryWinngUserName = null;
        java.lang.String stringFormatMboundView9AndroidStringUserIdHistoryWinngUserIdentity = null;
        java.lang.String stringFormatMboundView11AndroidStringBuytimesHistoryWinngUserBuyTimes = null;
        java.lang.String stringFormatMboundView2AndroidStringGoodsNoHistoryMTimes = null;
        java.lang.String stringFormatMboundView5AndroidStringOpenTimeUtilsDateFormatterFormatYyyyMMddHhMmSsHistoryOpenTime = null;
        java.lang.String historyMWinngNumber = null;
        com.alnelin.townlife.action.DualClickListener actionHandler = mActionHandler;

        // Mask 0x5 matches the record bit or the invalidate-all bit.
        if (((dirtyFlags & 0x5L) != 0)) {

            // A null history leaves every value null, and a null state counts as neither 2 nor
            // 3 below.
            if (history != null) {
                // read history.state
                stateObj = history.getState();
                // read history.winngNumber
                historyMWinngNumber = history.getWinngNumber();
                // read history.times
                historyMTimes = history.getTimes();
                // read history.openTime
                historyOpenTime = history.getOpenTime();
                // read history.winngUserName
                historyWinngUserName = history.getWinngUserName();
                // read history.winngUserId
                historyWinngUserId = history.getWinngUserId();
                // read history.winngUserIdentity
                historyWinngUserIdentity = history.getWinngUserIdentity();
                // read history.winngUserBuyTimes
                historyWinngUserBuyTimes = history.getWinngUserBuyTimes();
                // read history.id
                historyId = history.getId();
                // read history.winngUserHeadImg
                historyWinngUserHeadImg = history.getWinngUserHeadImg();
            }
        }
        // This block runs whether or not history is null. Java string concatenation writes each
        // missing value as the word null, and the state tests both come out false.
        if (((dirtyFlags & 0x5L) != 0)) {
                // read history.state == 2
                stateObjEq2JavaLangBooleanHistoryEq2Value = stateObj != null && stateObj.intValue() == 2;
                // read history.state == 3
                stateObjEq3JavaLangBooleanHistoryEq3Value = stateObj != null && stateObj.intValue() == 3;
                // read @string/luck_number + ":{c:d=" + history.winngNumber + "}"
                stringFormatMboundView10AndroidStringYourLuckNumberHistoryMWinngNumber = this.getRoot().getResources().getString(R.string.luck_number) + ":{c:d=" + (historyMWinngNumber) + "}";
                // read @string/goodstimes_no + ":" + history.times
                stringFormatMboundView2AndroidStringGoodsNoHistoryMTimes = this.getRoot().getResources().getString(R.string.goodstimes_no) + ":" + (historyMTimes);
                // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", history.openTime)
                utilsDateFormatterFormatYyyyMMddHhMmSsHistoryOpenTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss", historyOpenTime);
                // read @string/winner + ":{c:i=" + history.winngUserName + "}"
                stringFormatMboundView8AndroidStringWinnerHistoryWinngUserName = this.getRoot().getResources().getString(R.string.winner) + ":{c:i=" + (historyWinngUserName) + "}";
                // read @string/user_id + ":" + history.winngUserIdentity + @string/unique_user_identity
                stringFormatMboundView9AndroidStringUserIdHistoryWinngUserIdentity = this.getRoot().getResources().getString(R.string.user_id) + ":" + (historyWinngUserIdentity) + this.getRoot().getResources().getString(R.string.unique_user_identity);
                // read @string/buytimes + ":{c:d=" + history.winngUserBuyTimes + "}" + @string/times
                stringFormatMboundView11AndroidStringBuytimesHistoryWinngUserBuyTimes = this.getRoot().getResources().getString(R.string.buytimes) + ":{c:d=" + (historyWinngUserBuyTimes) + "}" + this.getRoot().getResources().getString(R.string.times);
            if (stateObjEq2JavaLangBooleanHistoryEq2Value) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (stateObjEq3JavaLangBooleanHistoryEq3Value) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                // read history.state == 2 ? View.VISIBLE : View.GONE
                mboundView1Visibility = stateObjEq2JavaLangBooleanHistoryEq2Value ? android.view.View.VISIBLE : android.view.View.GONE;
                // read history.state == 3 ? View.VISIBLE : View.GONE
                mboundView3Visibility = stateObjEq3JavaLangBooleanHistoryEq3Value ? android.view.View.VISIBLE : android.view.View.GONE;
                // read @string/open_time + ":" + formatted open time
                stringFormatMboundView5AndroidStringOpenTimeUtilsDateFormatterFormatYyyyMMddHhMmSsHistoryOpenTime = this.getRoot().getResources().getString(R.string.open_time) + ":" + (utilsDateFormatterFormatYyyyMMddHhMmSsHistoryOpenTime);
        }
        // These stay null when there is no handler, so the setOnClickListener calls at the end
        // remove any earlier listeners.
        ItemGoodstimesHistoryBinding$OnClickListenerImpl actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        ItemGoodstimesHistoryBinding$OnClickListenerImpl1 actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1 = null;

        // Mask 0x6 matches the handler bit or the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (actionHandler != null) {
                    // reuse the cached click listeners or create them
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = (mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemGoodstimesHistoryBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl;
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1 = (mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ItemGoodstimesHistoryBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1;
                }


                // The handler is non-null here, so setValue returns the cached listener itself,
                // now pointing at this handler's primary click.
                if (actionHandler != null) {
                    // read actionHandler::onPrimaryClick
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull.setValue(actionHandler);
                }

                // Same as above for the secondary click. Both listeners share one handler object.
                if (actionHandler != null) {
                    // read actionHandler::onSecondaryClick
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1 = actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1.setValue(actionHandler);
                }
        }
        // Applies every value built in the 0x5 block. The visibilities, texts, tags and avatar
        // always change together.
        if ((dirtyFlags & 0x5L) != 0) {

            // The row's tag holds the record id, so the primary click handler, which receives only
            // the clicked view, can tell which record was tapped.
            this.mboundView0.setTag(historyId);
            // State 2 shows this panel. Any other state, or a null state or record, sets it to
            // GONE.
            this.mboundView1.setVisibility(mboundView1Visibility);
            // Each text is a resource label, a colon and a record value. Some values are wrapped
            // in {c:d=...} or {c:i=...} segments for the ColorTextView. For example, a times value
            // of 12 gives the goodstimes_no label followed by :12 in mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFormatMboundView10AndroidStringYourLuckNumberHistoryMWinngNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFormatMboundView11AndroidStringBuytimesHistoryWinngUserBuyTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2AndroidStringGoodsNoHistoryMTimes);
            // State 3 shows this panel and anything else hides it, so states 2 and 3 never show
            // both panels at once.
            this.mboundView3.setVisibility(mboundView3Visibility);
            // Uses the same goodstimes_no text that was built for mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMboundView2AndroidStringGoodsNoHistoryMTimes);
            // Shows the open_time label, a colon and the open time formatted by DateFormatter with
            // the pattern yyyy-MM-dd HH:mm:ss.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatMboundView5AndroidStringOpenTimeUtilsDateFormatterFormatYyyyMMddHhMmSsHistoryOpenTime);
            // The winner's user id goes into this panel's tag, so the secondary click handler can
            // read which user was tapped.
            this.mboundView6.setTag(historyWinngUserId);
            this.mboundView7.setUrl(historyWinngUserHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatMboundView8AndroidStringWinnerHistoryWinngUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFormatMboundView9AndroidStringUserIdHistoryWinngUserIdentity);
        }
        // Listeners are set after the data pass. The root row gets the primary click and
        // mboundView6 gets the secondary click.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.mboundView6.setOnClickListener(actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1);
        }
    }

    @NonNull
    public static ItemGoodstimesHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates item_goodstimes_history
        // under root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodstimesHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodstimesHistoryBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_goodstimes_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodstimesHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodstimesHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root through
        // bind.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_goodstimes_history, null, false), bindingComponent);
    }

    public static ItemGoodstimesHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesHistoryBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_goodstimes_history layout tag. Any other view, including
        // one with no tag, raises RuntimeException instead of having unrelated views cast and
        // bound.
        if (!"layout/item_goodstimes_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodstimesHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
