/*
 * Binds one thumbnail item: a single image view, which is also the layout's root, shows the URL
 * string set through setStr. setStr stores the string, sets bit 0x1 in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears the bits and passes
 * the URL to the view when bit 0x1 or the full-rebind bit 0x2 is set. The static inflate and bind
 * methods create an instance over the inflated layout.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemShareGoodsShareThumbnailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so the bindings array holds only the tagged root view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.alnelin.ui.widget.DraweeView thumbnailView;
    // variables
    private String imageUrl;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShareGoodsShareThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One binding slot: index 0 is the root itself, used as the thumbnail view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.thumbnailView = (com.alnelin.ui.widget.DraweeView) bindings[0];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask of executeBindings, so
                // the URL is pushed to the view even if setStr was never called.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted and stores the URL; any other id returns false, and a non-String
        // value fails at the cast.
        if (42 == variableId) {
            setStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStr(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // Bit 0x1 marks the URL as changed so the next pass reapplies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public String getStr() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step so that a setStr during the update marks a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            
                // A null URL is passed to setUrl unchanged.
                this.thumbnailView.setUrl(imageUrl);
        }
    }

    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemShareGoodsShareThumbnailBinding)DataBindingUtil.<ItemShareGoodsShareThumbnailBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_share_goods_share_thumbnail, root, attachToRoot, bindingComponent);
    }
    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_share_goods_share_thumbnail, null, false), bindingComponent);
    }
    public static ItemShareGoodsShareThumbnailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsShareThumbnailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout with a RuntimeException.
        if (!"layout/item_share_goods_share_thumbnail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareGoodsShareThumbnailBinding(bindingComponent, view);
    }
}
