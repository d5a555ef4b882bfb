/*
 * Passes one image string to an AutoHeightDraweeView inside a LinearLayout row by calling setUrl.
 * setImage stores the string, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings calls setUrl again whenever either bit is set, using the current string, which
 * may be null.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemShareGoodsDetailImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 of the bindings array; the only view this binding writes to.
     */
    private final com.alnelin.ui.widget.AutoHeightDraweeView mboundView1;
    // variables
    private String mImage;

    // runtime flags
    private long mDirtyFlags = -1;

    public ItemShareGoodsDetailImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alnelin.ui.widget.AutoHeightDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind so setUrl is called once even before an image is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit checked, with bit 0x1, by mask 0x3 below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The string is stored before the flag is set and the rebind is requested.
     */
    public void setImage(String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public String getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;

        if ((dirtyFlags & 0x3L) != 0) {

            // Called with null when no image was set, for example on the first refresh.
            this.mboundView1.setUrl(image);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemShareGoodsDetailImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsDetailImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching it
        // to root.
        return android.databinding.DataBindingUtil.<ItemShareGoodsDetailImageBinding>inflate(inflater, com.alnelin.townlife.R.layout.item_share_goods_detail_image, root, attachToRoot, bindingComponent);
    }
    public static ItemShareGoodsDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsDetailImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.townlife.R.layout.item_share_goods_detail_image, null, false), bindingComponent);
    }
    public static ItemShareGoodsDetailImageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShareGoodsDetailImageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws a RuntimeException.
        if (!"layout/item_share_goods_detail_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareGoodsDetailImageBinding(bindingComponent, view);
    }
}
