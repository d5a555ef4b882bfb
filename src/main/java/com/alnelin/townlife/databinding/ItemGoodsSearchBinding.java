/*
 * Binds one goods search row from a GoodsTimes entity and an AddToListListener. Each setter,
 * called directly or through setVariable, marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock. Bit 0x1 (the entity) refreshes the
 * thumbnail URL, the name, the total and remaining-count texts, the ten-yuan badge visibility, the
 * progress and the view tags. Bit 0x2 (the handler) rebuilds the click listeners for the row and
 * the add button. The static bind and inflate methods build instances from a tagged view or from
 * the item_goods_search layout.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.action.AddToListListener;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.ui.widget.ColorTextView;
import com.alnelin.ui.widget.DraweeView;

public class ItemGoodsSearchBinding extends ViewDataBinding {
    /**
     * Both listener wrappers are created on first use and then reused; each rebind only swaps the
     * handler they point at.
     */
    private ItemGoodsSearchBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemGoodsSearchBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Both null: the layout has no included bindings and no views mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private AddToListListener mActionHandler;
    // views
    public final Button btnAddToList;
    public final DraweeView imageThumbnail;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final ColorTextView mboundView6;
    public final ProgressBar progressBar;
    // variables
    private GoodsTimes mGoodsTimes;

    public ItemGoodsSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 tagged views into an array indexed by binding position; the casts
        // below depend on the layout putting each view type at that index, e.g. index 7 is the
        // Button and index 4 the ProgressBar.
        super(bindingComponent, root, 0); Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAddToList = (Button) bindings[7];
        // Clearing the binding tags frees each view's tag; the row and the button reuse it later
        // to carry the bound GoodsTimes.
        this.btnAddToList.setTag(null);
        this.imageThumbnail = (DraweeView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ColorTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every block.
        invalidateAll();
    }

    public static ItemGoodsSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding library stamps the layout root with this tag; a view inflated from any
        // other layout throws here instead of failing later on a bad cast.
        if (!"layout/item_goods_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSearchBinding(bindingComponent, view);
    }

    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.item_goods_search, null, false), bindingComponent);
    }

    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemGoodsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_search, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Each bit marks one changed input (see the flag mapping at the end); -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and overlaps both the entity mask 0x5 and the handler
                // mask 0x6, so a full invalidation refreshes every view: 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4, both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it zeroes the field as soon
            // as it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 maps to the handler and 6 to the entity; any other id returns false, so the caller
        // can tell this layout does not declare that variable.
        if (1 == variableId) {
            setActionHandler((AddToListListener) variable);
        }
        else if (6 == variableId) {
            setGoodsTimes((GoodsTimes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, so the next pass rebuilds the listeners and leaves the entity-driven
     * views untouched.
     */
    public void setActionHandler(AddToListListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AddToListListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Setting the same object again still rebinds, and this is the only way to show changes made
     * inside the entity, because onFieldChange observes nothing.
     */
    public void setGoodsTimes(GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so nothing inside the
        // bound objects triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock: a setter that runs during binding sets its bit
            // after the clear and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer goodsTimesProgress = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int mboundView2EnumVisibleElseEnumGone = 0;
        java.lang.String goodsTimesThumbnail = null;
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.Integer goodsTimesBuyTimes = null;
        com.alnelin.townlife.action.AddToListListener actionHandler = mActionHandler;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        java.lang.Boolean goodsTimesIsTenYuan = null;
        java.lang.Integer goodsTimesTotalTimes = null;
        java.lang.String stringValueOfAndroidStringNeedCIAndGoodsTimesTotalTim = null;
        java.lang.String stringValueOfAndroidStringTotaltimesGoodsTimesTotalTime = null;
        java.lang.String goodsTimesGoodsName = null;

        // 0x5 covers the entity bit and the catch-all bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves every read value null.
                if (goodsTimes != null) {
                    // read goodsTimes.progress
                    goodsTimesProgress = goodsTimes.getProgress();
                    // read goodsTimes.buyTimes
                    goodsTimesBuyTimes = goodsTimes.getBuyTimes();
                    // read goodsTimes.totalTimes
                    goodsTimesTotalTimes = goodsTimes.getTotalTimes();
                    // read goodsTimes.thumbnail
                    goodsTimesThumbnail = goodsTimes.getThumbnail();
                    // read goodsTimes.isTenYuan
                    goodsTimesIsTenYuan = goodsTimes.getIsTenYuan();
                    // read goodsTimes.goodsName
                    goodsTimesGoodsName = goodsTimes.getGoodsName();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(goodsTimesIsTenYuan) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (@android:string/totaltimes) + goodsTimesTotalTimes
                stringValueOfAndroidStringTotaltimesGoodsTimesTotalTime = ((((((getRoot().getResources().getString(R.string.totaltimes))) + ((goodsTimesTotalTimes)))) + "")) + "";
                // read goodsTimes.totalTimes - goodsTimes.buyTimes
                java.lang.Integer callGoodsTimesGetTotalTimesGoodsTimesGetBuyTimes = null;
                // Remaining count, computed by unboxing both Integers: totalTimes 100 and buyTimes
                // 30 give 70.
                callGoodsTimesGetTotalTimesGoodsTimesGetBuyTimes = goodsTimesTotalTimes - (goodsTimesBuyTimes);
                // read (goodsTimes.isTenYuan) ? (View.VISIBLE) : (View.GONE)
                int goodsTimesIsTenYuanReturningEnumVisibleElseEnumGone = 0;
                boolean goodsTimesIsTenYuanBoolean1 = false;
                goodsTimesIsTenYuanBoolean1 = goodsTimesIsTenYuan;
                // When the row isn't ten-yuan the badge is GONE rather than INVISIBLE, so it takes
                // no space in the row.
                if (goodsTimesIsTenYuanBoolean1) {
                    goodsTimesIsTenYuanReturningEnumVisibleElseEnumGone = View.VISIBLE;
                } else {
                    goodsTimesIsTenYuanReturningEnumVisibleElseEnumGone = View.GONE;
                }
                mboundView2EnumVisibleElseEnumGone = goodsTimesIsTenYuanReturningEnumVisibleElseEnumGone;
                // read (((@android:string/need) + "{c:i=") + (goodsTimes.totalTimes - goodsTimes.buyTimes)) + "}"
                stringValueOfAndroidStringNeedCIAndGoodsTimesTotalTim = ((((((getRoot().getResources().getString(R.string.need))) + ("{c:i="))) + ((callGoodsTimesGetTotalTimesGoodsTimesGetBuyTimes)))) + "}";

        }
            // 0x6 covers the handler bit and the catch-all bit.
            if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler both listeners stay null, and the setOnClickListener calls below
            // then clear any earlier listener.
            if(actionHandler != null) {
                    // read actionHandler::onAddToListClick
                    androidViewViewOnClickListener1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ItemGoodsSearchBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(actionHandler));
                    // read actionHandler::onItemClick
                    androidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemGoodsSearchBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAddToList.setOnClickListener(androidViewViewOnClickListener1);
            // A click on the row goes to onItemClick, and a click on the button goes to
            // onAddToListClick.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Tagging the button and the row with the entity makes it reachable from the View that
            // each click handler receives.
            this.btnAddToList.setTag(goodsTimes);
            this.imageThumbnail.setUrl(goodsTimesThumbnail);
            this.mboundView0.setTag(goodsTimes);
            this.mboundView2.setVisibility(mboundView2EnumVisibleElseEnumGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsTimesGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfAndroidStringTotaltimesGoodsTimesTotalTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfAndroidStringNeedCIAndGoodsTimesTotalTim);
            this.progressBar.setProgress(goodsTimesProgress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodsTimes
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): goodsTimes.isTenYuan false
        flag 4 (0x10L): goodsTimes.isTenYuan true
    flag mapping end*/
}
