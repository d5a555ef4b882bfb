/*
 * Shows a referral code in a text view and connects a copy button to a CopyListener for the
 * content_top_referral_code layout. setReferralCode sets bit 0x1 and setHandler sets bit 0x2 in
 * mDirtyFlags, and each requests a rebind. executeBindings takes and clears the bits, then updates
 * only the views whose inputs changed. The button's click listener is a single cached
 * OnClickListenerImpl, repointed at the current handler on each rebind; a null handler leaves the
 * button with no listener.
 */
package com.alnelin.townlife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;

public class ContentTopReferralCodeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone, because every view here is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView btnCopy;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvReferralCode;
    // variables
    private String mReferralCode;
    private com.alnelin.townlife.action.CopyListener mHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ContentTopReferralCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the code text at 1 and the copy button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCopy = (android.widget.ImageView) bindings[2];
        this.btnCopy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReferralCode = (android.widget.TextView) bindings[1];
        this.tvReferralCode.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first pass sets both the text and the
        // click listener.
        invalidateAll();
    }

    public static ContentTopReferralCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTopReferralCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout throws a RuntimeException that names the tag it found.
        if (!"layout/content_top_referral_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTopReferralCodeBinding(bindingComponent, view);
    }

    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_top_referral_code, null, false), bindingComponent);
    }

    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ContentTopReferralCodeBinding) DataBindingUtil.inflate(inflater, R.layout.content_top_referral_code,
                root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both the 0x5 and 0x6 masks, so a full invalidation rewrites
                // the text and the listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ids of the generated BR class
        if (35 == variableId) {
            setReferralCode((String) variable);
        }
        else if (7 == variableId) {
            setHandler((com.alnelin.townlife.action.CopyListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only the flag update is locked. Bit 0x1 triggers only the text update.
     */
    public void setReferralCode(String ReferralCode) {
        this.mReferralCode = ReferralCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public String getReferralCode() {
        return mReferralCode;
    }
    /**
     * Bit 0x2 triggers only the listener update, not the text.
     */
    public void setHandler(com.alnelin.townlife.action.CopyListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alnelin.townlife.action.CopyListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes to the stored objects are not picked up
        // without calling a setter again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a setter that runs during binding
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralCode = null;
        com.alnelin.townlife.action.CopyListener handler = null;
        OnClickListenerImpl androidViewViewOnCl = null;

        // A referral-code change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
                referralCode = mReferralCode;
        }
        // A handler change or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                handler = mHandler;

                // With a null handler the listener stays null, so the button's listener is set to
                // null below.
                if (handler != null) {
                    // reuse the cached listener, bound to the current handler
                    androidViewViewOnCl = mAndroidViewViewOnCl;
                    // Created once and kept in mAndroidViewViewOnCl, so later rebinds reuse the
                    // same object.
                    if (androidViewViewOnCl == null) {
                        androidViewViewOnCl = new OnClickListenerImpl();
                        mAndroidViewViewOnCl = androidViewViewOnCl;
                    }
                    // For a non-null handler setValue returns the same instance, now pointing at
                    // that handler.
                    androidViewViewOnCl = androidViewViewOnCl.setValue(handler);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Passes either the cached listener or null, depending on whether a handler is set.
            this.btnCopy.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralCode, referralCode);
        }
    }

    /**
     * Forwards clicks to the stored CopyListener. setValue returns null for a null handler, so the
     * binding only installs this listener once it holds a non-null handler, which onClick relies
     * on.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.alnelin.townlife.action.CopyListener value;
        public OnClickListenerImpl setValue(com.alnelin.townlife.action.CopyListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copy(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referralCode
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
