/*
 * Binds one GoodsTimes item and a GoodsTimesAdapter handler to the views of the item_goodstimes
 * layout. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose inputs changed.
 * An item change refreshes the thumbnail, name, progress bar, progress text and marker visibility,
 * and a handler change rewires the click listeners on the root and the add button. Instances come
 * from inflate or bind, which check the root's layout tag before the constructor maps the seven
 * views.
 */
package com.alnelin.townlife.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnelin.townlife.adapter.GoodsTimesAdapter;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.ui.widget.DraweeView;

public class ItemGoodstimesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.Button btnAddToList;
    public final com.alnelin.ui.widget.DraweeView imageThumbnail;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textProgress;
    /**
     * The item read by executeBindings. A null value clears the item views and sets the progress
     * bar to zero.
     */
    private GoodsTimes mGoodsTimes;
    /**
     * The click target. A null value makes executeBindings remove both click listeners.
     */
    private GoodsTimesAdapter mActionHandler;
    /**
     * Listener adapters kept across passes, so a new handler is plugged into the same objects
     * instead of new ones being allocated on every rebind.
     */
    private ItemGoodstimesBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemGoodstimesBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Bit set of pending changes: 0x1 for the item, 0x2 for the handler, 0x4 for everything. Any
     * non-zero value means a rebind is due. The constructor's invalidateAll replaces the initial
     * -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView6;

    public ItemGoodstimesBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the seven tagged views of the layout by index. Each index is fixed by the layout's
        // view order, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAddToList = (Button) bindings[5];
        // Clears the lookup tag. executeBindings later stores the item in the tags of this button
        // and of the root.
        this.btnAddToList.setTag(null);
        this.imageThumbnail = (DraweeView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.textProgress = (TextView) bindings[3];
        this.textProgress.setTag(null);
        // Marks the root as owned by this binding. The call to invalidateAll that follows forces a
        // first full pass, so every view is filled even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 on its own matches both the 0x5 and the 0x6 masks in
            // executeBindings, so the item views and the listeners all refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set from another thread is
        // seen here.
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
        // Sends a variable to its typed setter by numeric id. The ids are the same ones the
        // setters pass to notifyPropertyChanged. An unknown id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setGoodsTimes((GoodsTimes) variable);
        } else if (1 == variableId) {
            setActionHandler((GoodsTimesAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsTimes(@android.support.annotation.Nullable GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized (this) {
            // Sets only bit 0x1. For example, setting an item on a bound row leaves mDirtyFlags at
            // 0x1: 0x1 & 0x5 is non-zero, so the item views rebind, and 0x1 & 0x6 is zero, so the
            // listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    public void setActionHandler(@android.support.annotation.Nullable GoodsTimesAdapter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass rewires both click listeners and does not
            // re-read the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public GoodsTimesAdapter getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textProgressJavaLangStringProgressEps = null;
        java.lang.Integer progress = null;
        int mboundView6Visibility = 0;
        java.lang.Boolean isTenYuan = null;
        // Fields are read into locals once, so the whole pass works on one consistent item and
        // handler.
        com.alnelin.townlife.entity.GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.String goodsTimesGetThumbnail = null;
        com.alnelin.townlife.adapter.GoodsTimesAdapter actionHandler = mActionHandler;
        java.lang.String goodsTimesGetGoodsName = null;

        // Mask 0x5 matches the item bit or the invalidate-all bit.
        if (((dirtyFlags & 0x5L) != 0)) {

            // With a null item, every read stays null and the views are cleared. The progress line
            // further down treats that null as zero.
            if (goodsTimes != null) {
                // read goodsTimes.progress
                progress = goodsTimes.getProgress();
                // read goodsTimes.thumbnail
                goodsTimesGetThumbnail = goodsTimes.getThumbnail();
                // read goodsTimes.isTenYuan
                isTenYuan = goodsTimes.getIsTenYuan();
                // read goodsTimes.goodsName
                goodsTimesGetGoodsName = goodsTimes.getGoodsName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When isTenYuan is null, mboundView6Visibility keeps its initial 0. That equals
            // View.VISIBLE, so the marker view is shown.
            if (isTenYuan != null) {
                // read isTenYuan ? View.VISIBLE : View.GONE
                mboundView6Visibility = isTenYuan ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if((dirtyFlags & 0x5L) != 0) {
                // A null isTenYuan is treated as false here. The 0x8/0x10 bits are set only on
                // the local copy and are not read again.
                if(Boolean.TRUE.equals(isTenYuan)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (goodsTimes.progress) + ("%")
                textProgressJavaLangStringProgressEps = (progress) + ("%");
        }
        // These locals stay null when there is no handler, and the setOnClickListener calls below
        // then remove any earlier listeners.
        ItemGoodstimesBinding$OnClickListenerImpl actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        ItemGoodstimesBinding$OnClickListenerImpl1 actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1 = null;

        // Mask 0x6 matches the handler bit or the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (actionHandler != null) {
                    // reuse the cached click listeners or create them
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = (mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemGoodstimesBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl;
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1 = (mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ItemGoodstimesBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1;
                }


                // Points the shared listener objects at the current handler. Because the handler
                // is non-null here, each setValue call returns the listener itself.
                if (actionHandler != null) {
                    // read actionHandler::onItemClick
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull = actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull.setValue(actionHandler);
                    // read actionHandler::onAddToList
                    actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1 = actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1.setValue(actionHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The add button forwards to onAddToList, and a tap anywhere on the row root forwards
            // to onItemClick.
            this.btnAddToList.setOnClickListener(actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull1);
            this.mboundView0.setOnClickListener(actionHandlerAndroidViewViewOnClickAndroidViewViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Storing the item as the view tag lets the handler, which receives only the clicked
            // view, find out which item was tapped.
            this.btnAddToList.setTag(goodsTimes);
            this.imageThumbnail.setUrl(goodsTimesGetThumbnail);
            this.mboundView0.setTag(goodsTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsTimesGetGoodsName);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // A null item or a null progress sets the bar to zero.
            this.progressBar.setProgress(progress == null ? 0 : progress.intValue());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textProgress, textProgressJavaLangStringProgressEps);
        }
    }

    @NonNull
    public static ItemGoodstimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates item_goodstimes under root
        // and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodstimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodstimesBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_goodstimes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodstimesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodstimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the new root through
        // bind.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_goodstimes, null, false), bindingComponent);
    }

    public static ItemGoodstimesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_goodstimes layout tag. Any other view, including one with
        // no tag, raises RuntimeException instead of having unrelated views cast and bound.
        if (!"layout/item_goodstimes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodstimesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsTimes
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
