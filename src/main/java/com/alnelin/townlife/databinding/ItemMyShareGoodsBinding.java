/*
 * Binds one shared-goods item view to a ShareGoods entity and a LabelClickListener. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Goods fields
 * fill the texts, the thumbnail and two visibility groups. The handler supplies the label text and
 * the click listeners for the root and the button, and both of those views carry the goods object
 * as their tag. The static inflate and bind methods create the binding, and bind checks the layout
 * tag first.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alnelin.townlife.action.LabelClickListener;
import com.alnelin.townlife.entity.ShareGoods;

public class ItemMyShareGoodsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each suffix is the view's slot in the bindings array, so mboundView10 is bindings[10].
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.Button mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.alnelin.ui.widget.DraweeView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // variables
    private LabelClickListener mActionHandler;
    private ShareGoods mShareGoods;
    // listeners
    private ItemMyShareGoodsBinding$OnClickListenerImpl mAndroidViewViewOnCl;
    private ItemMyShareGoodsBinding$OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags: 0x1 shareGoods, 0x2 actionHandler, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyShareGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the 12 views of the inflated layout; with no included layouts and no id-only views,
        // both static tables stay null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping is done; views 0 and 11 get the current ShareGoods as
        // their tag on each goods rebind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.alnelin.ui.widget.DraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass writes every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 lies inside every mask that
                // executeBindings tests (0x5, 0x6 and 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has taken and cleared them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An id that matches neither variable changes nothing and returns false; a matched id given an
     * object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((LabelClickListener) variable);
        }
        else if (37 == variableId) {
            setShareGoods((ShareGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which refreshes the label text and both click listeners but not the goods
     * texts, thumbnail or visibility.
     */
    public void setActionHandler(LabelClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public LabelClickListener getActionHandler() {
        return mActionHandler;
    }
    /**
     * Sets bit 0x1, which refreshes the goods texts, thumbnail, tags and visibility, and also the
     * label, because the label is written under mask 0x7.
     */
    public void setShareGoods(ShareGoods ShareGoods) {
        this.mShareGoods = ShareGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public ShareGoods getShareGoods() {
        return mShareGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs after this point sets fresh bits
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String shareLabel = null;
        int hasShareGoodsViewVISIBLEViewGONE = 0;
        java.lang.Boolean hasShareGoods = null;
        java.lang.String goodsThumbnail = null;
        java.lang.Integer goodsState = null;
        java.lang.String goodsTitle = null;
        java.lang.String goodsName = null;
        int hasShareGoodsViewGONEViewVISIBLE = 0;
        // The variables are read once into locals, so a setter that runs during this pass does not
        // change the values this pass uses.
        com.alnelin.townlife.action.LabelClickListener actionHandler = mActionHandler;
        android.view.View.OnClickListener actionHandlerOnPrimaryClickAndroidViewViewOnCl = null;
        com.alnelin.townlife.entity.ShareGoods shareGoods = mShareGoods;
        java.util.Date goodsCreateTime = null;
        android.view.View.OnClickListener actionHandlerOnSecondaryClickAndroidViewViewOnCl1 = null;
        java.lang.String goodsContent = null;
        java.lang.String formattedGoodsCreateTime = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Goods values are read only for the goods bit or invalidate-all; with a null
            // ShareGoods every one of them stays null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (shareGoods != null) {
                    // read shareGoods.thumbnail
                    goodsThumbnail = shareGoods.getThumbnail();
                    // read shareGoods.createTimeStr
                    goodsCreateTime = shareGoods.getCreateTimeStr();
                    // read shareGoods.hasShareGoods
                    hasShareGoods = shareGoods.getHasShareGoods();
                    // read shareGoods.goodsName
                    goodsName = shareGoods.getGoodsName();
                    // read shareGoods.title
                    goodsTitle = shareGoods.getTitle();
                    // read shareGoods.content
                    goodsContent = shareGoods.getContent();
                }

                // A null hasShareGoods, from no goods or a null flag, is taken as false here
                // rather than unboxed.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(hasShareGoods)) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read formattedGoodsCreateTime
                formattedGoodsCreateTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsCreateTime);
                // With a null flag both visibilities stay 0 (VISIBLE), so views 1, 6 and 9 all
                // show. True shows views 1 and 6 and hides view 9, and false does the reverse.
                if (hasShareGoods != null) {
                        // read hasShareGoods ? View.GONE : View.VISIBLE
                        hasShareGoodsViewGONEViewVISIBLE = hasShareGoods.booleanValue() ? View.GONE : View.VISIBLE;
                        // read hasShareGoods ? View.VISIBLE : View.GONE
                        hasShareGoodsViewVISIBLEViewGONE = hasShareGoods.booleanValue() ? View.VISIBLE : View.GONE;
                }
            }

                // The state is read on any pass that reaches here, including a handler-only
                // change, so the label follows the current goods state; null goods passes a null
                // state to formatLabel.
                if (shareGoods != null) {
                    // read shareGoods.state
                    goodsState = shareGoods.getState();
                }

                if (actionHandler != null) {
                    // read actionHandler.formatLabel(goodsState)
                    shareLabel = actionHandler.formatLabel(goodsState);
                }

                // Listeners are built only for the handler bit or invalidate-all and only when a
                // handler exists; with a null handler both stay null, which clears the click
                // listeners below.
                if ((dirtyFlags & 0x6L) != 0 && actionHandler != null) {
                    // read actionHandler::onPrimaryClick
                    actionHandlerOnPrimaryClickAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemMyShareGoodsBinding$OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
                    // read actionHandler::onSecondaryClick
                    actionHandlerOnSecondaryClickAndroidViewViewOnCl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new ItemMyShareGoodsBinding$OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(actionHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setActionHandler(h) sets 0x2, so this block attaches listeners that wrap h,
            // while the 0x5 block below is skipped.
            this.mboundView0.setOnClickListener(actionHandlerOnPrimaryClickAndroidViewViewOnCl);
            this.mboundView11.setOnClickListener(actionHandlerOnSecondaryClickAndroidViewViewOnCl1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The goods object goes onto the root and the button as their tag, next to their click
            // listeners, so a handler given the clicked view can read the item from its tag.
            this.mboundView0.setTag(shareGoods);
            this.mboundView1.setVisibility(hasShareGoodsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, goodsName);
            this.mboundView11.setTag(shareGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formattedGoodsCreateTime);
            this.mboundView5.setUrl(goodsThumbnail);
            this.mboundView6.setVisibility(hasShareGoodsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, goodsContent);
            this.mboundView9.setVisibility(hasShareGoodsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The label is rewritten for any of the three bits, because shareLabel depends on both
            // the goods state and the handler.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareLabel);
        }
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMyShareGoodsBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_my_share_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_my_share_goods, null, false), bindingComponent);
    }
    public static ItemMyShareGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; a view with a null tag also fails the
        // equals check and throws.
        if (!"layout/item_my_share_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyShareGoodsBinding(bindingComponent, view);
    }
}
