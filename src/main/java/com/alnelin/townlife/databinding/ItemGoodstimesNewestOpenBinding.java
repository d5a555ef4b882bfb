/*
 * Binds one goods-times entity, a Boolean computing flag, a click handler and a countdown-finish
 * listener to a fourteen-view item layout. Each setter stores its value, sets its own dirty bit
 * and schedules a rebind. executeBindings later takes a snapshot of the bits under the object
 * lock, derives texts and visibilities only for the groups whose bits are set, then writes them to
 * the views. The entity's state picks which block shows: state 2 makes mWinnerLayout visible and
 * may show the hint view, and state 3 makes mOpenedLayout visible. The countdown shows only while
 * not computing and while an open time exists, and the static inflate and bind methods build
 * instances from the item layout.
 */
package com.alnelin.townlife.databinding;

import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.GridItemClickListener;
import com.alnelin.util.DateFormatter;

/**
 * Views are final and found once in the constructor; the four variables are plain fields, read
 * into locals at the start of each executeBindings pass.
 */
public class ItemGoodstimesNewestOpenBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.alnelin.ui.widget.DraweeView mThumbnailView;
    private final android.widget.LinearLayout mOpenedLayout;
    private final com.alnelin.townlife.ui.widget.ColorTextView mOpenTimesNoView;
    private final android.widget.LinearLayout mWinnerLayout;
    private final com.alnelin.townlife.ui.widget.ColorTextView mWinnerView;
    private final com.alnelin.townlife.ui.widget.ColorTextView mBuyTimesView;
    private final com.alnelin.townlife.ui.widget.ColorTextView mLuckNumberView;
    private final com.alnelin.townlife.ui.widget.ColorTextView mOpenTimeView;
    private final com.alnelin.townlife.ui.widget.ColorTextView mTimesNoView;
    private final com.alnelin.ui.widget.CountDownView mCountDownView;
    private final android.widget.TextView mCqsscNoHintView;
    private final android.widget.TextView mComputingView;
    private final android.widget.TextView mGoodsNameView;
    private final android.widget.LinearLayout mRootLayout;
    // variables
    private com.alnelin.townlife.entity.GoodsTimes mGoodsTimes;
    /**
     * Wrapped in the shared OnClickListenerImpl before reaching the root layout; a null handler
     * leaves the root without a click listener.
     */
    private com.alnelin.townlife.action.GridItemClickListener mActionHandler;
    private com.alnelin.ui.widget.CountDownFinishListener mOnCountDownFinishLi;
    /**
     * Null counts as not computing for the countdown, while for the computing view it yields
     * visibility 0, which is View.VISIBLE.
     */
    private java.lang.Boolean mIsComputing;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags: one bit per variable, 0x10 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the 14 views through mapBindings, indexed by their order in the layout with index 0 as
     * the root LinearLayout, then schedules the first full bind.
     */
    public ItemGoodstimesNewestOpenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mThumbnailView = (com.alnelin.ui.widget.DraweeView) bindings[1];
        // Clears each view's tag after lookup, so later setTag calls (the item id on the root, the
        // entity on the countdown) start from an empty tag.
        this.mThumbnailView.setTag(null);
        this.mOpenedLayout = (android.widget.LinearLayout) bindings[8];
        this.mOpenedLayout.setTag(null);
        this.mOpenTimesNoView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[9];
        this.mOpenTimesNoView.setTag(null);
        this.mWinnerLayout = (android.widget.LinearLayout) bindings[3];
        this.mWinnerLayout.setTag(null);
        this.mWinnerView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[10];
        this.mWinnerView.setTag(null);
        this.mBuyTimesView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[11];
        this.mBuyTimesView.setTag(null);
        this.mLuckNumberView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[12];
        this.mLuckNumberView.setTag(null);
        this.mOpenTimeView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[13];
        this.mOpenTimeView.setTag(null);
        this.mTimesNoView = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[4];
        this.mTimesNoView.setTag(null);
        this.mCountDownView = (com.alnelin.ui.widget.CountDownView) bindings[6];
        this.mCountDownView.setTag(null);
        this.mCqsscNoHintView = (android.widget.TextView) bindings[7];
        this.mCqsscNoHintView.setTag(null);
        this.mComputingView = (android.widget.TextView) bindings[5];
        this.mComputingView.setTag(null);
        this.mGoodsNameView = (android.widget.TextView) bindings[2];
        this.mGoodsNameView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links this binding to its root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit, including the all-ones start value, with only 0x10; every mask
        // tested in executeBindings includes 0x10, so the next pass recomputes and writes every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id to the matching typed setter; an unknown id returns false and
        // changes nothing, while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setGoodsTimes((com.alnelin.townlife.entity.GoodsTimes) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.alnelin.townlife.action.GridItemClickListener) variable);
        }
        else if (23 == variableId) {
            setOnCountDownFinishListener((com.alnelin.ui.widget.CountDownFinishListener) variable);
        }
        else if (12 == variableId) {
            setIsComputing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock (entity 0x1,
     * computing 0x2, finish listener 0x4, handler 0x8), notify observers, then request a rebind,
     * so the bit is already set when the rebind runs.
     */
    public void setGoodsTimes(com.alnelin.townlife.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActionHandler(com.alnelin.townlife.action.GridItemClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnCountDownFinishListener(com.alnelin.ui.widget.CountDownFinishListener onCountDownFinishListener) {
        this.mOnCountDownFinishLi = onCountDownFinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIsComputing(java.lang.Boolean isComputing) {
        this.mIsComputing = isComputing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }
    public com.alnelin.townlife.action.GridItemClickListener getActionHandler() {
        return mActionHandler;
    }
    public com.alnelin.ui.widget.CountDownFinishListener getOnCountDownFinishListener() {
        return mOnCountDownFinishLi;
    }
    public java.lang.Boolean getIsComputing() {
        return mIsComputing;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step; a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer goodsTimesState = null;
        java.lang.String goodsTimesTimesNo = null;
        // Reads each variable once so the whole pass uses one consistent set even if a setter
        // replaces them meanwhile.
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.Boolean isComputing = mIsComputing;
        java.lang.String goodsTimesWinnerNickName = null;
        int computingVisibility = 0;
        java.lang.String goodsTimesThumbnail = null;
        java.lang.Integer goodsTimesId = null;
        com.alnelin.ui.widget.CountDownFinishListener onCountDownFinishListener = mOnCountDownFinishLi;
        java.util.Date goodsTimesOpenTime = null;
        java.lang.Integer goodsTimesWinnerBuyTimes = null;
        java.lang.String goodsTimesWinngNo = null;
        java.lang.String goodsTimesGoodsName = null;
        final GridItemClickListener actionHandler = mActionHandler;
        java.lang.String buyTimesText;
        java.lang.String openTimeText;
        java.lang.String timesNoText;
        int winnerLayoutVisibility;
        boolean goodsTimesStateIsTwo;
        java.lang.String openTimesNoText;
        java.lang.String luckNumberText;
        java.lang.String winnerText;
        int openedLayoutVisibility;

        // Mask 0x11 means the entity changed or a full rebind is pending. With a null entity every
        // read stays null, both state tests are false and both state layouts become GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (goodsTimes != null) {
                // read goodsTimes.state
                goodsTimesState = goodsTimes.getState();
                // read goodsTimes.timesNo
                goodsTimesTimesNo = goodsTimes.getTimesNo();
                // read goodsTimes.winnerNickName
                goodsTimesWinnerNickName = goodsTimes.getWinnerNickName();
                // read goodsTimes.thumbnail
                goodsTimesThumbnail = goodsTimes.getThumbnail();
                // read goodsTimes.id
                goodsTimesId = goodsTimes.getId();
                // read goodsTimes.openTime
                goodsTimesOpenTime = goodsTimes.getOpenTime();
                // read goodsTimes.winnerBuyTimes
                goodsTimesWinnerBuyTimes = goodsTimes.getWinnerBuyTimes();
                // read goodsTimes.winngNo
                goodsTimesWinngNo = goodsTimes.getWinngNo();
                // read goodsTimes.goodsName
                goodsTimesGoodsName = goodsTimes.getGoodsName();
            }

            // read goodsTimes.state == 3
            boolean goodsTimesStateIsThree = goodsTimesState != null && goodsTimesState.intValue() == 3;
            // read goodsTimes.state == 2
            goodsTimesStateIsTwo = goodsTimesState != null && goodsTimesState.intValue() == 2;
            // String concatenation turns a null value into the text null, so a null timesNo gives
            // the label, a colon, then null.
            timesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ":" + goodsTimesTimesNo;
            openTimesNoText = getRoot().getResources().getString(R.string.goodstimes_newest_open_times_no) + goodsTimesTimesNo;
            // The nickname is wrapped as the label plus {c:i= and the name; the closing brace is
            // added below to complete the text mWinnerView receives.
            java.lang.String winnerPrefix = getRoot().getResources().getString(R.string.goodstimes_newest_open_winner) + "{c:i=" + goodsTimesWinnerNickName;
            java.lang.String openTimeFormatted = DateFormatter.format("yyyy-MM-dd HH:mm", goodsTimesOpenTime);
            buyTimesText = getRoot().getResources().getString(R.string.goodstimes_newest_open_buytimes) + goodsTimesWinnerBuyTimes;
            java.lang.String luckNumberPrefix = getRoot().getResources().getString(R.string.goodstimes_newest_open_luck_number) + "{c:w=" + goodsTimesWinngNo;

            if((dirtyFlags & 0x11L) != 0) {
                if(goodsTimesStateIsThree) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Of these branch bits, 0x100 (state is 2) is tested later to decide whether
            // canGetCqsscno is read.
            if((dirtyFlags & 0x11L) != 0) {
                if(goodsTimesStateIsTwo) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }

            // read goodsTimes.state == 3 ? View.VISIBLE : View.GONE
            openedLayoutVisibility = (goodsTimesStateIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read goodsTimes.state == 2 ? View.VISIBLE : View.GONE
            winnerLayoutVisibility = (goodsTimesStateIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Worked case: state 3 gives openedLayoutVisibility VISIBLE and winnerLayoutVisibility
            // GONE, state 2 the reverse, and any other value or null gives GONE for both.
            winnerText = winnerPrefix + "}";
            openTimeText = getRoot().getResources().getString(R.string.goodstimes_newest_open_open_time) + openTimeFormatted;
            luckNumberText = luckNumberPrefix + "}";
        }
        else {
            // Reached only when neither 0x1 nor 0x10 is set; these values are never written,
            // because each view using them is updated under the same 0x11 mask.
            goodsTimesGoodsName = null;
            winnerText = null;
            winnerLayoutVisibility = 0;
            timesNoText = null;
            luckNumberText = null;
            openTimeText = null;
            openedLayoutVisibility = 0;
            buyTimesText = null;
            goodsTimesStateIsTwo = false;
            openTimesNoText = null;
            goodsTimesThumbnail = null;
            goodsTimesId = null;
            goodsTimesOpenTime = null;
        }

        java.lang.Boolean isNotComputing;
        // Mask 0x13 covers the entity, the computing flag and a full rebind, all of which affect
        // the countdown's visibility.
        if((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(java.lang.Boolean.TRUE.equals(isComputing)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: TRUE gives VISIBLE and FALSE gives GONE; null falls to 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x12L) != 0 && isComputing != null) {
                // read isComputing ? View.VISIBLE : View.GONE
                computingVisibility = (isComputing) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            else {
                computingVisibility = 0;
            }
            // read !isComputing
            isNotComputing = !java.lang.Boolean.TRUE.equals(isComputing);
            if((dirtyFlags & 0x13L) != 0) {
                // Bit 0x10000 marks not computing; only then is the open time checked below.
                if(isNotComputing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            isNotComputing = null;
        }

        // Mask 0x18 means the handler changed or a full rebind; a null handler leaves this local
        // null, which clears the root's click listener.
        android.view.View.OnClickListener mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler = null;
        if((dirtyFlags & 0x18L) != 0) {
                // One OnClickListenerImpl is created lazily and reused; setValue swaps in the
                // current handler and returns the wrapper itself.
                if (actionHandler != null) {
                    // read actionHandler != null ? actionHandler::onItemClick : null
                    mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
                }
        }

        java.lang.Boolean cannotGetCqsscno;
        boolean hasOpenTime;
        // Reads values needed only on the branches chosen above: the open time when not computing
        // (0x10000) and canGetCqsscno when state is 2 (0x100).
        if((dirtyFlags & 0x10100L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                // Re-reads the open time because the 0x11 else branch nulled the local when only
                // the computing flag changed; without this the countdown would hide whenever
                // isComputing alone changed.
                if (goodsTimes != null) {
                    // read goodsTimes.openTime
                    goodsTimesOpenTime = goodsTimes.getOpenTime();
                }
                hasOpenTime = goodsTimesOpenTime != null;
            }
            else {
                hasOpenTime = false;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                java.lang.Boolean canGetCqsscno = null;
                if (goodsTimes != null) {
                    // read goodsTimes.canGetCqsscno
                    canGetCqsscno = goodsTimes.getCanGetCqsscno();
                }
                // read !goodsTimes.canGetCqsscno
                cannotGetCqsscno = !canGetCqsscno;
            }
            else {
                cannotGetCqsscno = null;
            }
        }
        else {
            cannotGetCqsscno = null;
            hasOpenTime = false;
        }

        int cqsscNoHintVisibility;
        // Worked case: state 2 with canGetCqsscno false gives showCqsscNoHint true and the hint
        // VISIBLE; state 2 with true, or any other state, gives GONE, and the conditional keeps
        // the null cannotGetCqsscno from being unboxed when state is not 2.
        if ((dirtyFlags & 0x11L) != 0) {
            // read goodsTimes.state == 2 && !goodsTimes.canGetCqsscno
            java.lang.Boolean showCqsscNoHint = goodsTimesStateIsTwo ? cannotGetCqsscno.booleanValue() : false;
            if((dirtyFlags & 0x11L) != 0) {
                if(showCqsscNoHint) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if (showCqsscNoHint != null) {
                cqsscNoHintVisibility = showCqsscNoHint.booleanValue() ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            else {
                cqsscNoHintVisibility = 0;
            }
        }
        else {
            cqsscNoHintVisibility = 0;
        }

        int countDownVisibility;
        // Keeps hasOpenTime only when isNotComputing is TRUE. Example: computing TRUE with an open
        // time gives GONE, computing null or FALSE with an open time gives VISIBLE, and no open
        // time gives GONE.
        if ((dirtyFlags & 0x13L) != 0) {
            // read !isComputing && goodsTimes.openTime != null
            if (isNotComputing != null) {
                if (!isNotComputing) {
                    hasOpenTime = false;
                }
            }
            else {
                hasOpenTime = false;
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(hasOpenTime) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            countDownVisibility = hasOpenTime ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        else {
            countDownVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {

                    // read actionHandler != null ? actionHandler::onItemClick : null
                    this.mRootLayout.setOnClickListener(mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler);
        }
        // Writes the entity-derived values under the same 0x11 mask used to compute them, so
        // values from the else branch are never applied.
        if ((dirtyFlags & 0x11L) != 0) {

                // read goodsTimes != null ? goodsTimes.id : null
                this.mRootLayout.setTag(goodsTimesId);
                // read goodsTimes.thumbnail
                this.mThumbnailView.setUrl(goodsTimesThumbnail);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mWinnerView, winnerText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mBuyTimesView, buyTimesText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mLuckNumberView, luckNumberText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mOpenTimeView, openTimeText);
                // read goodsTimes.goodsName
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameView, goodsTimesGoodsName);
                this.mWinnerLayout.setVisibility(winnerLayoutVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimesNoView, timesNoText);
                // read goodsTimes
                this.mCountDownView.setTag(goodsTimes);
                // read goodsTimes.openTime
                this.mCountDownView.setFinishDate(goodsTimesOpenTime);
                // Hint visibility comes from the state-2 and canGetCqsscno check computed above.
                this.mCqsscNoHintView.setVisibility(cqsscNoHintVisibility);
                this.mOpenedLayout.setVisibility(openedLayoutVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mOpenTimesNoView, openTimesNoText);
        }
        // Mask 0x12: only the computing flag or a full rebind updates the computing view.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read isComputing ? View.VISIBLE : View.GONE
                    this.mComputingView.setVisibility(computingVisibility);

        }
        // Mask 0x13: countdown visibility follows both the entity's open time and the computing
        // flag.
        if ((dirtyFlags & 0x13L) != 0) {
                this.mCountDownView.setVisibility(countDownVisibility);
        }
        // Mask 0x14: the finish listener was replaced or a full rebind is pending; a null listener
        // is passed through as is.
        if ((dirtyFlags & 0x14L) != 0) {

                this.mCountDownView.setOnFinishListener(onCountDownFinishListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GridItemClickListener value;
        /**
         * Returns null for a null handler so the caller installs no listener rather than a wrapper
         * around null.
         */
        public OnClickListenerImpl setValue(GridItemClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, the root layout whose tag holds the item id, to the
            // handler's onItemClick.
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component.
     */
    public static ItemGoodstimesNewestOpenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodstimesNewestOpenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodstimesNewestOpenBinding>inflate(inflater, R.layout.item_goodstimes_newest_open, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodstimesNewestOpenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodstimesNewestOpenBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.item_goodstimes_newest_open, null, false), bindingComponent);
    }
    public static ItemGoodstimesNewestOpenBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodstimesNewestOpenBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, since the constructor relies on
        // the positions of that layout's views.
        if (!"layout/item_goodstimes_newest_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodstimesNewestOpenBinding(bindingComponent, view);
    }
}
