/*
 * Binds a slide item that shows one image. A SlideImage, set through setSlideImage or setVariable,
 * marks dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under
 * the object lock and pushes the image URL into the DraweeView. The static bind and inflate
 * methods build the binding from a tagged view or from the item_goods_slide layout. The
 * constructor maps the two tagged views and then invalidates everything.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.SlideImage;
import com.alnelin.ui.widget.DraweeView;

public class ItemGoodsSlideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final DraweeView imageThumbnail;
    private final RelativeLayout mboundView0;
    // variables
    private SlideImage mSlideImage;

    public ItemGoodsSlideBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: index 0 is the root RelativeLayout and index 1 the image.
        super(bindingComponent, root, 0); Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageThumbnail = (DraweeView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags so the views' tags are free once binding is set up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemGoodsSlideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from item_goods_slide before any cast is attempted.
        if (!"layout/item_goods_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSlideBinding(bindingComponent, view);
    }

    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_slide, null, false), bindingComponent);
    }

    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemGoodsSlideBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_slide, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Bit 0x1 is the slide image and 0x2 the catch-all set by invalidateAll; -1 covers both until
     * the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full invalidation reloads the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes its snapshot and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 39 belongs to this layout; any other id returns false.
        if (39 == variableId) {
            setSlideImage((SlideImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlideImage(SlideImage SlideImage) {
        this.mSlideImage = SlideImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Rebinds even when the same object is set again, which is the only way to show edits made
        // inside it, since onFieldChange reports nothing.
        super.requestRebind();
    }
    public SlideImage getSlideImage() {
        return mSlideImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setSlideImage that runs during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slideImageImageUrl = null;
        com.alnelin.townlife.entity.SlideImage slideImage = mSlideImage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null slide leaves the URL null, and that null is still passed to setUrl.
                if (slideImage != null) {
                    // read slideImage.imageUrl
                    slideImageImageUrl = slideImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageThumbnail.setUrl(slideImageImageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): slideImage
        flag 1 (0x2L): null
    flag mapping end*/
}
