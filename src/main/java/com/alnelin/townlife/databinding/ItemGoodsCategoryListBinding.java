/*
 * Binds a goods category row. The icon address and name of a GoodsCategory go to an image view and
 * a text view, the category object becomes the root's tag, and clicks on the root go to a supplied
 * handler. Two variables, set by setCategory and setItemOnClickActionHandler or by setVariable
 * with ids 2 and 14, each own a dirty bit, and 0x4 marks a full rebind. executeBindings uses mask
 * 0x5 for the category work and 0x6 for the click work, so changing one variable leaves the
 * other's views alone. The handler reaches the root through one reused OnClickListenerImpl.
 */
package com.alnelin.townlife.databinding;

import android.view.View;

import com.alnelin.townlife.R;

/**
 * Binds one row of the goods category list: the icon and name come from the GoodsCategory, the
 * category is stored as the root tag and root clicks go to the given handler.
 */
public class ItemGoodsCategoryListBinding extends android.databinding.ViewDataBinding  {

    /**
     * No includes or id lookups; the three views are all found by their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final com.alnelin.ui.widget.DraweeView mIconView;
    private final android.widget.TextView mNameView;
    // variables
    private com.alnelin.townlife.entity.GoodsCategory mCategory;
    /**
     * Kept as given; executeBindings wraps it before it reaches the root.
     */
    private android.view.View.OnClickListener mItemOnClickActionHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags: 0x1 category, 0x2 itemOnClickActionHandler, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGoodsCategoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: root at slot 0, icon at slot 1 and name at slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.mIconView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[2];
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies in both 0x5 and 0x6, so the next pass redoes the tag,
                // icon, name and click listener.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 14 are the layout's variable ids. Any other id returns false.
        if (2 == variableId) {
            setCategory((com.alnelin.townlife.entity.GoodsCategory) variable);
        }
        else if (14 == variableId) {
            setItemOnClickActionHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only; on its own it triggers the 0x5 work but not the 0x6 click work.
     */
    public void setCategory(com.alnelin.townlife.entity.GoodsCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 only, so the next pass rebuilds just the click listener.
     */
    public void setItemOnClickActionHandler(android.view.View.OnClickListener ItemOnClickActionHandler) {
        this.mItemOnClickActionHandler = ItemOnClickActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.GoodsCategory getCategory() {
        return mCategory;
    }
    public android.view.View.OnClickListener getItemOnClickActionHandler() {
        return mItemOnClickActionHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImageUrl = null;
        com.alnelin.townlife.entity.GoodsCategory category = mCategory;
        java.lang.String categoryName = null;
        android.view.View.OnClickListener itemOnClickActionHandler = mItemOnClickActionHandler;
        // Stays null when the handler is null, so the 0x6 step then clears the root's click
        // listener.
        android.view.View.OnClickListener mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler = null;

        // Example: after setCategory alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only the category reads and writes run.
        if ((dirtyFlags & 0x5L) != 0) {

            if (category != null) {
                // read category.imageUrl
                categoryImageUrl = category.getImageUrl();
                // read category.name
                categoryName = category.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The wrapper is created on first use and then reused; setValue only swaps the
                // handler it forwards to.
                if (itemOnClickActionHandler != null) {
                    // read itemOnClickActionHandler != null ? itemOnClickActionHandler.onClick : null
                    mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(itemOnClickActionHandler);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                // Passes null when no handler is set, so a listener from an earlier pass is
                // removed.
                this.mRootLayout.setOnClickListener(mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler);
        }
        // The category itself becomes the root's plain tag, so a handler given the clicked root
        // can read it back with getTag().
        if ((dirtyFlags & 0x5L) != 0) {

                // read category
                this.mRootLayout.setTag(category);
                // read category.imageUrl
                this.mIconView.setUrl(categoryImageUrl);
                // read category.name
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, categoryName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the wrapper forwards to; it is replaced on each rebind that has a handler.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the caller never installs a wrapper with nothing
            // behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view unchanged to the current handler.
            this.value.onClick(arg0);
        }
    }
    public static ItemGoodsCategoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsCategoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodsCategoryListBinding>inflate(inflater, R.layout.item_goods_category_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsCategoryListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsCategoryListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.item_goods_category_list, null, false), bindingComponent);
    }
    public static ItemGoodsCategoryListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsCategoryListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including an untagged one, makes bind throw.
        if (!"layout/item_goods_category_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsCategoryListBinding(bindingComponent, view);
    }
}
