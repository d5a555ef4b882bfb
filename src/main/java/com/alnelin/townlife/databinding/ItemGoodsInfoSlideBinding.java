/*
 * Puts one image address on a single image view inside a frame root. setImageUrl, or setVariable
 * with id 10, stores the address, sets flag 0x1 and schedules a rebind; invalidateAll sets 0x2
 * instead. executeBindings takes and clears the flags under the lock and passes the address to the
 * image view's setUrl whenever either flag is set.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alnelin.townlife.R;
import com.alnelin.ui.widget.DraweeView;

/**
 * Binds the item_goods_info_slide layout to one image address of a goods period.
 */
public class ItemGoodsInfoSlideBinding extends ViewDataBinding {
    /**
     * No includes or id lookups; the image and the root are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final DraweeView imageThumbnail;
    private final FrameLayout mboundView0;
    // variables
    private String mImageUrl;

    public ItemGoodsInfoSlideBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2: the root frame at slot 0 and the image at slot 1.
        super(bindingComponent, root, 0); Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageThumbnail = (DraweeView) bindings[1];
        // The image view's tag is cleared as well as the root's, and setRootTag then records this
        // binding on the root.
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a pass that gives the image view the address, still null at this point.
        invalidateAll();
    }

    public static ItemGoodsInfoSlideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsInfoSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including an untagged one, makes bind throw.
        if (!"layout/item_goods_info_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsInfoSlideBinding(bindingComponent, view);
    }

    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_info_slide, null, false), bindingComponent);
    }

    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemGoodsInfoSlideBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_info_slide, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Starts with every bit set, so the binding is dirty even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 lies in the 0x3 mask, so the address is sent again
                // on the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the generated BR id for imageUrl.
        if (10 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only the image flag; notifyPropertyChanged(10) informs listeners of this binding.
     */
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so only setImageUrl or invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The address is read once and used for the whole pass.
        java.lang.String imageUrl = mImageUrl;

        // Example: after setImageUrl the flags are 0x1, after invalidateAll they are 0x2; either
        // hits 0x3 and the address goes to setUrl, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageThumbnail.setUrl(imageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
