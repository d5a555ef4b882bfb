/*
 * Keeps the create-share-goods screen in step with two inputs. A GoodsTimes record supplies the
 * goods name, winner buy count, lucky number and open time, which become the text of four
 * ColorTextViews. An ImageSubmitListener is reached through clicks on the submit button and the
 * add-image view. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The static inflate and bind methods build the object from the
 * activity_create_share_goods layout.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alnelin.townlife.R;

public class ActivityCreateShareGoodsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives title, content and image_container, which are found by id, the slots 7 to 9 of the
     * array mapBindings returns; slots 0 to 6 are located through layout tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.image_container, 9);
    }

    public final android.widget.ImageView btnShareImageAdd;
    public final android.widget.EditText content;
    public final android.widget.GridLayout imageContainer;
    private final android.widget.LinearLayout mboundView0;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView2;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView3;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView4;
    private final com.alnelin.townlife.ui.widget.ColorTextView mboundView5;
    private final android.widget.Button mboundView6;
    public final android.widget.EditText title;
    private com.alnelin.townlife.entity.GoodsTimes mGoodsTimes;
    private com.alnelin.townlife.action.ImageSubmitListener mActionHandler;
    private ActivityCreateShareGoodsBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ActivityCreateShareGoodsBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Bit 0x1 marks a new GoodsTimes, 0x2 a new handler and 0x4 a full rebind, so the masks 0x5
     * and 0x6 in executeBindings select the text updates and the listener updates; the initial -1
     * keeps the binding pending until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateShareGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnShareImageAdd = (android.widget.ImageView) bindings[1];
        this.btnShareImageAdd.setTag(null);
        this.content = (android.widget.EditText) bindings[8];
        this.imageContainer = (android.widget.GridLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.alnelin.townlife.ui.widget.ColorTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.title = (android.widget.EditText) bindings[7];
        // setRootTag stores this binding on the root view, where DataBindingUtil can later find
        // it.
        setRootTag(root);
        // Bit 0x4 satisfies both masks, so the first pass sets every text and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 1 select goodsTimes and actionHandler, matching the ids the setters notify;
        // any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (6 == variableId) {
            setGoodsTimes((com.alnelin.townlife.entity.GoodsTimes) variable);
        } else if (1 == variableId) {
            setActionHandler((com.alnelin.townlife.action.ImageSubmitListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The record is stored but not observed, so edits inside the same GoodsTimes object reach the
     * views only when this setter or invalidateAll runs again.
     */
    public void setGoodsTimes(com.alnelin.townlife.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public com.alnelin.townlife.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    /**
     * Same pattern with bit 0x2 and id 1; a new handler reaches the views only at the next rebind,
     * when the listener objects are pointed at it.
     */
    public void setActionHandler(com.alnelin.townlife.action.ImageSubmitListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.alnelin.townlife.action.ImageSubmitListener getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass
        // records its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer goodsTimesWinnerBuyTimes = null;
        java.lang.String goodsTimesWinngNo = null;
        java.lang.String mboundView3GoodsTimesWinnerBuyTimesTimesGetRootResour = null;
        java.util.Date goodsTimesOpenTime = null;
        java.lang.String mboundView4GoodsTimesWinngNoLongGetRootResourcesGetS = null;
        java.lang.String mboundView2GoodsTimesGoodsNameLongGetRootResources = null;
        java.lang.String goodsTimesGoodsName = null;
        java.lang.String GoodsTimesOpenTimeLongGetRootResour = null;
        java.lang.String mboundView5GoodsTimesOpenTimeGetRootResources = null;
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        android.view.View.OnClickListener androidViewViewOnClickGoodsTimesWithN = null;
        java.lang.String mboundView5GoodsTimesOpenTimeFormat = null;
        android.view.View.OnClickListener androidViewViewOnClickGoodsTimesWithN1 = null;
        com.alnelin.townlife.action.ImageSubmitListener actionHandler = mActionHandler;

        // With a null GoodsTimes the read values stay null, and Java string concatenation writes
        // them as the text null; for example, the goods-name line becomes winning_goods_name
        // followed by null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (goodsTimes != null) {
                    // read goodsTimes.openTime
                    goodsTimesOpenTime = goodsTimes.getOpenTime();
                    // read goodsTimes.winnerBuyTimes
                    goodsTimesWinnerBuyTimes = goodsTimes.getWinnerBuyTimes();
                    // read goodsTimes.winngNo
                    goodsTimesWinngNo = goodsTimes.getWinngNo();
                    // read goodsTimes.goodsName
                    goodsTimesGoodsName = goodsTimes.getGoodsName();
                }
            // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimes.openTime)
            mboundView5GoodsTimesOpenTimeFormat = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimesOpenTime);


                // read (getRoot().getResources().getString(R.string.winning_goods_name)) + (goodsTimes.goodsName)
                mboundView2GoodsTimesGoodsNameLongGetRootResources = (getRoot().getResources().getString(R.string.winning_goods_name)) + (goodsTimesGoodsName);


                // read (getRoot().getResources().getString(R.string.this_period_buy)) + (": {c:warning=") + (goodsTimes.getWinnerBuyTimes())
                mboundView3GoodsTimesWinnerBuyTimesTimesGetRootResour = (getRoot().getResources().getString(R.string.this_period_buy)) + (": {c:warning=") + (goodsTimesWinnerBuyTimes);


                // read (getRoot().getResources().getString(R.string.open_time)) + (": ") + (DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimes.openTime))
                GoodsTimesOpenTimeLongGetRootResour = (getRoot().getResources().getString(R.string.open_time)) + (": ") + (mboundView5GoodsTimesOpenTimeFormat);
                // read ((getRoot().getResources().getString(R.string.this_period_buy)) + (": {c:warning=") + (goodsTimes.getWinnerBuyTimes())) + ("}") + (getRoot().getResources().getString(R.string.times))
                mboundView5GoodsTimesOpenTimeGetRootResources = ((mboundView3GoodsTimesWinnerBuyTimesTimesGetRootResour) + ("}")) + (getRoot().getResources().getString(R.string.times));


                // read (getRoot().getResources().getString(R.string.luck_number)) + (": {c:warning=") + (goodsTimes.winngNo)
                mboundView4GoodsTimesWinngNoLongGetRootResourcesGetS = (getRoot().getResources().getString(R.string.luck_number)) + (": {c:warning=") + (goodsTimesWinngNo);
                // read ((getRoot().getResources().getString(R.string.luck_number)) + (": {c:warning=") + (goodsTimes.winngNo)) + ("}")
                mboundView4GoodsTimesWinngNoLongGetRootResourcesGetS = (mboundView4GoodsTimesWinngNoLongGetRootResourcesGetS) + ("}");

        }
        // When the handler is null no listener object is prepared, so both locals stay null and
        // the views below have their click listeners removed.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each listener object is created on first use and kept; later passes only call
                // setValue to point it at the current handler.
                if (actionHandler != null) {
                    // read actionHandler::onSubmit
                    androidViewViewOnClickGoodsTimesWithN = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ActivityCreateShareGoodsBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
                    // read actionHandler::onImageAdd
                    androidViewViewOnClickGoodsTimesWithN1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ActivityCreateShareGoodsBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(actionHandler));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The add-image view forwards to onImageAdd and the button in slot 6 forwards to
            // onSubmit.
            this.btnShareImageAdd.setOnClickListener(androidViewViewOnClickGoodsTimesWithN1);
            this.mboundView6.setOnClickListener(androidViewViewOnClickGoodsTimesWithN);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2GoodsTimesGoodsNameLongGetRootResources);
            // mboundView3 gets the buy-count text despite the local's name: for winnerBuyTimes 3
            // it is this_period_buy, then ': {c:warning=3}', then the times string; the brace
            // markup is passed unchanged to ColorTextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView5GoodsTimesOpenTimeGetRootResources);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4GoodsTimesWinngNoLongGetRootResourcesGetS);
            // mboundView5 gets open_time, then ': ', then the open time formatted with the pattern
            // yyyy-MM-dd HH:mm:ss.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, GoodsTimesOpenTimeLongGetRootResour);
        }
    }

    /**
     * Neither input is observed, so no field change can require a rebind and false is returned for
     * every slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityCreateShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCreateShareGoodsBinding)android.databinding.DataBindingUtil.<ActivityCreateShareGoodsBinding>inflate(inflater, R.layout.activity_create_share_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreateShareGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then sends the view through bind so that the layout tag is checked.
     */
    public static ActivityCreateShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_create_share_goods, null, false), bindingComponent);
    }
    public static ActivityCreateShareGoodsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateShareGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_create_share_goods_0 is accepted; any other tag, or
        // none, throws a RuntimeException before the constructor's casts could fail on the wrong
        // layout.
        if (!"layout/activity_create_share_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateShareGoodsBinding(bindingComponent, view);
    }
}
