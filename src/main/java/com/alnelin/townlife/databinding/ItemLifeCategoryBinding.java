/*
 * Binds a LifeCategory and a click handler to a three-view item made of a FrameLayout root, an
 * icon ImageView and a name TextView. Setters record a dirty bit (category 0x1, handler 0x2) and
 * request a rebind, and executeBindings takes those bits and updates only the views they cover,
 * with 0x4 forcing all. The root layout carries both the click wrapper and the whole category as
 * its tag, so a click reaches the handler with a view from which the item can be read.
 */
package com.alnelin.townlife.databinding;

import android.view.View;

import com.alnelin.townlife.R;

public class ItemLifeCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mRootLayout;
    private final android.widget.ImageView mIconView;
    private final android.widget.TextView mNameView;
    // variables
    private com.alnelin.townlife.entity.LifeCategory mLifeCategory;
    /**
     * Wrapped in OnClickListenerImpl rather than set directly; null removes the root's click
     * listener on the next pass.
     */
    private android.view.View.OnClickListener mActionHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags: one bit per variable, 0x4 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLifeCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the three views by their layout order: root at 0, icon at 1, name at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag so the root's tag can later hold the category.
        this.mRootLayout.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[2];
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; both masks used in executeBindings (0x5 and 0x6)
                // contain 0x4, so the next pass refreshes all three views.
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
        // No observable fields are registered, so nothing is ever reacted to here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false without touching state; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setLifeCategory((com.alnelin.townlife.entity.LifeCategory) variable);
        }
        else if (1 == variableId) {
            setActionHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLifeCategory(com.alnelin.townlife.entity.LifeCategory LifeCategory) {
        // Stores the value before setting the bit, so the rebind requested here sees the new
        // category.
        this.mLifeCategory = LifeCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setActionHandler(android.view.View.OnClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.alnelin.townlife.entity.LifeCategory getLifeCategory() {
        return mLifeCategory;
    }
    public android.view.View.OnClickListener getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; bits set by a setter during this pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable lifeCategoryIcon = null;
        com.alnelin.townlife.entity.LifeCategory lifeCategory = mLifeCategory;
        java.lang.String lifeCategoryName = null;
        android.view.View.OnClickListener actionHandler = mActionHandler;
        android.view.View.OnClickListener mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler = null;

        // Mask 0x5 means the category changed or a full rebind; a null category leaves icon and
        // name null, and both go to the views as null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (lifeCategory != null) {
                // read lifeCategory.icon
                lifeCategoryIcon = lifeCategory.getIcon();
                // read lifeCategory.name
                lifeCategoryName = lifeCategory.getName();
            }
        }
        // Mask 0x6 means the handler changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {

                // Reuses one wrapper instance; setValue stores the current handler and returns the
                // wrapper.
                if (actionHandler != null) {
                    // read actionHandler != null ? actionHandler.onClick : null
                    mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                // read actionHandler != null ? actionHandler.onClick : null
                this.mRootLayout.setOnClickListener(mAndroidViewViewOnClAndroidViewViewOnClCValueActionHandler);
        }
        // The root tag holds the whole category, or null, rather than an id.
        if ((dirtyFlags & 0x5L) != 0) {

                // read lifeCategory != null ? lifeCategory : null
                this.mRootLayout.setTag(lifeCategory);
                // read lifeCategory.icon
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconView, lifeCategoryIcon);
                // read lifeCategory.name
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, lifeCategoryName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null handler yields null so the root gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked root view straight to the wrapped listener.
            this.value.onClick(arg0); 
        }
    }
    public static ItemLifeCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLifeCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLifeCategoryBinding>inflate(inflater, R.layout.item_life_category, root, attachToRoot, bindingComponent);
    }
    public static ItemLifeCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLifeCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.item_life_category, null, false), bindingComponent);
    }
    public static ItemLifeCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLifeCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only views tagged as this layout's root; anything else throws with the tag found
        // in the message.
        if (!"layout/item_life_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLifeCategoryBinding(bindingComponent, view);
    }
}
